/*
 * Click handler for rows of the player settings screen, chosen by the kind fixed at construction.
 * Cycling rows read the stored index, store the next one through PrefsHelper and show its label,
 * while the other rows open a dialog or hand the click to the activity.
 */
package app.ui.event;

import android.view.View;

import app.util.AppUtils;
import com.ixtevex.android.tv.ui.activity.SettingPlayerActivity;

import app.prefs.PrefsHelper;
import dialog.AlertDialogBuilder;

/** Player settings: 0 picks the subtitle size, 1 cycles the flag, 2 cycles the player, other toggles tunnelling. */
public final class SettingItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingPlayerActivity activity;

    public SettingItemClickListener(SettingPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingPlayerActivity a = activity;
        switch (kind) {
            case 0: {
                // Builds 35 choices labelled 14 to 48, and picked item w maps to size w + 14, e.g.
                // the first item gives 14 and the last gives 48.
                String[] sizes = new String[35];
                for (int i = 0; i < sizes.length; i++) sizes[i] = String.valueOf(i + 14);
                new AlertDialogBuilder(a, 0).setTitle("字幕大小").setItems(sizes, (d, w) -> {
                    AppUtils.putSubtitleSize(w + 14);
                    a.onSubtitleSizeChanged(w + 14);
                }).show();
                break;
            }
            case 1: {
                // Wraps after the last option, e.g. with 3 flag options a stored 1 becomes 2 and 2
                // becomes 0. A stored value past the last index would read past the array's end.
                int index = AppUtils.getFlag() == a.flagOptions.length - 1 ? 0 : AppUtils.getFlag() + 1;
                PrefsHelper.put("flag", index);
                a.binding.flagText.setText(a.flagOptions[index]);
                break;
            }
            case 2: {
                int index = AppUtils.getPlayer() == a.playerOptions.length - 1 ? 0 : AppUtils.getPlayer() + 1;
                PrefsHelper.put("player", index);
                a.binding.playerText.setText(a.playerOptions[index]);
                // The decoder is stored per player, so the label is reread for the new player's
                // index (default 1).
                a.binding.decodeText.setText(a.decodeOptions[AppUtils.getDecode(index)]);
                a.setVisible();
                break;
            }
            default:
                a.toggleTunnel(v);
                break;
        }
    }
}
