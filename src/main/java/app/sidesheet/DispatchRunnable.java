/*
 * Runs one of five deferred actions, chosen by kind, on a target object using a single int value.
 * Kind 0 sets a SideSheetBehavior state. Kinds 1 and 2 move focus to a list item by position. Kind
 * 3 calls select twice on a DialogHelper.Callback, and any other kind passes the value to a
 * DownloadTask's handler. The target must match the kind, or the cast in run throws
 * ClassCastException.
 */
package app.sidesheet;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.ixtevex.android.tv.ui.activity.Video1Activity;
import com.ixtevex.android.tv.ui.custom.CustomRecyclerView;

import app.dialog.DialogHelper;
import app.util.DownloadTask;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int value;
    public final int kind;

    public DispatchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Only kind is checked; the target's type is trusted by the cast in each case.
        switch (kind){
            case 0:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                int finalState = value;
                behavior.setState(finalState);
                break;
            case 1:
                Video1Activity video1Activity = (Video1Activity ) target;
                int position = value;
                // findViewByPosition returns null for a position that is not laid out, which is
                // why the view is checked before requesting focus.
                View viewHolder = video1Activity.getRecyclerView().getLayoutManager().findViewByPosition(position);
                // Focus is read before the item takes focus. If the frame layout held it at that
                // moment, it asks for focus again after the item's request.
                View focus = video1Activity.getCurrentFocus();
                if (viewHolder != null)
                    viewHolder.requestFocus();
                if (focus == (FrameLayout)video1Activity.binding.frameLayout)
                    ((FrameLayout)video1Activity.binding.frameLayout).requestFocus();
                break;
            case 2:
                CustomRecyclerView customRecyclerView = (CustomRecyclerView ) target;
                int pos = value;
                // Returns null when the position has no bound view holder, so off-screen items are
                // not focused.
                RecyclerView.ViewHolder vh = customRecyclerView.findViewHolderForLayoutPosition(pos);
                if (vh != null) {
                    vh.itemView.requestFocus();
                }
                break;
            case 3:
                DialogHelper.Callback callback = (DialogHelper.Callback) target;

                // The second call runs last, so the final selection is callback.current as it
                // stands after select(value).
                callback.select(value);
                callback.select(callback.current);

                break;
            default:
                // Every kind other than 0–3 ends up here, including negative values.
                DownloadTask task = (DownloadTask) target;
                int position4 = value;
                task.handler.update(position4);
                break;

        }
    }
};
