/*
 * Handles the add action of a CustomUpDownView in CastActivity, and kind selects the effect: kind
 * 0 raises the subtitle size and any other kind raises playback speed.
 */
package app.ui.event;

import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.custom.CustomUpDownView;

import app.util.AppUtils;

public final class CastAddListener implements CustomUpDownView.AddListener {

    public final int kind;
    public final CastActivity activity;

    public CastAddListener(CastActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdd() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the stored size, adds one and caps it at 48, so 47 becomes 48 and
                // 48 stays 48. The label, the stored preference and the activity all get that same
                // value.
                int size = Math.min(AppUtils.getSubtitleSize() + 1, 48);
                activity.binding.control.size.setText(String.valueOf(size));
                AppUtils.putSubtitleSize(size);
                activity.applySize(size);
                break;
            }
            default: {
                // Any other kind adds 0.25 to the player speed and shows the text that addSpeed
                // returns.
                activity.binding.control.speed.setText(activity.player.addSpeed(0.25F));
            }
        }
    }
}
