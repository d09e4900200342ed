/*
 * Handles the simple home page's buttons: kind 0 goes to LiveActivity.start, and other kinds start
 * HistoryActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;

/** The simple home page's buttons: 0 live TV, 1 history. */
public final class PanelClickListener implements View.OnClickListener {
    public final SimpleHomeFragment fragment;
    public final int kind;

    public PanelClickListener(SimpleHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Live TV opens through LiveActivity's own start method rather than a plain intent.
            LiveActivity.start(fragment.getActivity());
        } else {
            // Every kind other than 0 opens history.
            fragment.startActivity(new Intent(fragment.getActivity(), HistoryActivity.class));
        }
    }
}
