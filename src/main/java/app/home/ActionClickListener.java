/*
 * Starts UserActivity for kind 0 and SearchActivity otherwise, from the fragment.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ixtevex.android.tv.ui.activity.SearchActivity;
import com.ixtevex.android.tv.ui.activity.UserActivity;

/** The simple home page's buttons: 0 the user's page, 1 search. */
public final class ActionClickListener implements View.OnClickListener {
    public final SimpleHomeFragment fragment;
    public final int kind;

    public ActionClickListener(SimpleHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 opens search, not only 1.
        fragment.startActivity(new Intent(fragment.getActivity(), kind == 0 ? UserActivity.class : SearchActivity.class));
    }
}
