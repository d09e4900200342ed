/*
 * Long-click handler whose target type depends on kind: kind 0 treats target as a LiveActivity,
 * and any other kind treats it as a LongClickHolder.
 */
package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.LiveActivity;

import app.dialog.LiveDialog;
import app.ui.holder.LongClickHolder;

public final class LiveLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object target;

    public LiveLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                LiveActivity activity = (LiveActivity) target;
                // Opens a LiveDialog and hides the control panel, and always consumes the long
                // click.
                new LiveDialog(activity).show();
                activity.hideControl();
                return true;
            }
            default: {
                // Returns the holder listener's answer, so that listener decides whether the long
                // click is consumed.
                return ((LongClickHolder) target).listener.onItemLongClick();
            }
        }
    }
}
