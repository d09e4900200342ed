/*
 * Deferred actions for LiveActivity, chosen by kind when the task runs: clear the confirm flag,
 * hide the control panel or hide the info panel.
 */
package app.ui.event;

import com.ixtevex.android.tv.ui.activity.LiveActivity;

public final class LiveDelayTask implements Runnable {

    public final int kind;
    public final LiveActivity activity;

    public LiveDelayTask(LiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 resets confirm to false. Any kind other than 0 or 1 falls through to
                // hiding the info view.
                this.activity.confirm = false;
                break;
            }
            case 1: {
                this.activity.hideControl();
                break;
            }
            default: {
                this.activity.hideInfo();
            }
        }
    }
}
