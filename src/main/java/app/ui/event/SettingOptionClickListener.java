/*
 * Click handler for three player settings rows. Each click stores the new value through
 * PrefsHelper and refreshes that row's label on the activity's binding.
 */
package app.ui.event;

import android.view.View;

import app.util.AppUtils;
import com.ixtevex.android.tv.ui.activity.SettingPlayerActivity;

import app.prefs.PrefsHelper;

/** Player settings: 0 cycles the scale, 1 cycles the player's decoder, other toggles the system caption style. */
public final class SettingOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingPlayerActivity activity;

    public SettingOptionClickListener(SettingPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingPlayerActivity a = activity;
        switch (kind) {
            case 0: {
                // Same wrap rule: the last scale index goes back to 0.
                int index = AppUtils.getScale() == a.scaleOptions.length - 1 ? 0 : AppUtils.getScale() + 1;
                PrefsHelper.put("scale", index);
                a.binding.scaleText.setText(a.scaleOptions[index]);
                break;
            }
            case 1: {
                int player = AppUtils.getPlayer();
                // The decoder is stored under decode_<player>, so only the current player's choice
                // cycles, e.g. player 2 at decoder 1 with 2 options wraps to 0.
                int index = AppUtils.getDecode(player) == a.decodeOptions.length - 1 ? 0 : AppUtils.getDecode(player) + 1;
                PrefsHelper.put("decode_" + player, index);
                a.binding.decodeText.setText(a.decodeOptions[index]);
                break;
            }
            default:
                PrefsHelper.put("caption", !AppUtils.isCaption());
                // The label comes from reading caption again after the write: true shows
                // captionOptions[1], false shows [0].
                a.binding.captionText.setText(a.captionOptions[AppUtils.isCaption() ? 1 : 0]);
                break;
        }
    }
}
