/*
 * Handles the simple home page's buttons: kind 2 builds a CityDialog with an ActionDispatcher for
 * the fragment, and the other kinds start an activity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.ixtevex.android.tv.ui.activity.KeepActivity;
import com.ixtevex.android.tv.ui.activity.RankingActivity;

import app.dispatch.ActionDispatcher;
import dialog.CityDialog;

/** The simple home page's buttons: 0 favourites, 1 ranking, 2 the weather (its city chosen). */
public final class NavClickListener implements View.OnClickListener {
    public final SimpleHomeFragment fragment;
    public final int kind;

    public NavClickListener(SimpleHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // The dialog gets an ActionDispatcher of kind 0 bound to this fragment.
            new CityDialog(fragment.getActivity(), new ActionDispatcher(fragment, 0));
        } else {
            // Kind 0 opens KeepActivity; any kind other than 0 and 2 opens RankingActivity.
            fragment.startActivity(new Intent(fragment.getActivity(), kind == 0 ? KeepActivity.class : RankingActivity.class));
        }
    }
}
