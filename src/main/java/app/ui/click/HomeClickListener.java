/*
 * Opens the play history on a click, starting HistoryActivity from the home fragment's host
 * activity whichever view was clicked.
 */
package app.ui.click;

import android.view.View;

import app.home.HomeFragment;

import com.ixtevex.android.tv.ui.activity.HistoryActivity;

/** The grid home page's clicks: 15 opens the play history. */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public HomeClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The host activity is fetched at click time, not when the listener is built.
        HistoryActivity.start(fragment.getHostActivity());
    }
}
