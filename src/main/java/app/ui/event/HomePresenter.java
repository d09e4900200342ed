package app.ui.event;

import com.ixtevex.android.tv.ui.activity.KeepActivity;

/** Loads the kept films into their screen. */
public final class HomePresenter {
    public final KeepActivity activity;

    public HomePresenter(KeepActivity activity) {
        this.activity = activity;
    }
}
