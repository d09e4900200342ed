package app.ui.event;

import com.ixtevex.android.tv.ui.activity.KeepActivity;

/** Loads the kept films into their screen. */
public final class KeepPresenter {
    public final KeepActivity activity;

    public KeepPresenter(KeepActivity activity) {
        this.activity = activity;
    }
}
