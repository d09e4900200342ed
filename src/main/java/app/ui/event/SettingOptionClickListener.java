package app.ui.event;

import android.view.View;

import com.bumptech.glide.e_2;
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
                int index = e_2.o0() == a.scaleOptions.length - 1 ? 0 : e_2.o0() + 1;
                PrefsHelper.put("scale", index);
                a.binding.scaleText.setText(a.scaleOptions[index]);
                break;
            }
            case 1: {
                int player = e_2.i0();
                int index = e_2.R(player) == a.decodeOptions.length - 1 ? 0 : e_2.R(player) + 1;
                PrefsHelper.put("decode_" + player, index);
                a.binding.decodeText.setText(a.decodeOptions[index]);
                break;
            }
            default:
                PrefsHelper.put("caption", !e_2.D0());
                a.binding.captionText.setText(a.captionOptions[e_2.D0() ? 1 : 0]);
                break;
        }
    }
}
