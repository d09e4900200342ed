/*
 * Long-click handler shared by several screens, where kind decides how target is cast and what
 * gets reset or started. The kinds reset playback speed, restore the default play_speed, open the
 * system captioning settings, log out, toggle the reset preference, or put the history or keep
 * adapter into delete mode. Each branch casts target to a different class, so kind and target must
 * be passed as a matching pair or the cast throws ClassCastException.
 */
package app.ui.event;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.KeepActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;
import com.ixtevex.android.tv.ui.activity.SettingPlayerActivity;
import com.ixtevex.android.tv.ui.activity.UserActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.prefs.PrefsHelper;
import app.secure.ApiClient;
import app.secure.UserStore;
import app.ui.adapter.HistoryAdapter;
import app.ui.adapter.KeepAdapter;
import app.util.ResourceUtils;
import app.util.AppUtils;
import vip.qlys.con.R;

public final class SettingLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final Object target;

    public SettingLongClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                CastActivity activity = (CastActivity) target;
                // The cast and live screens reset player speed and show the text that resetSpeed
                // returns.
                activity.binding.control.speed.setText(activity.player.resetSpeed());
                return true;
            }
            case 1: {
                LiveActivity activity = (LiveActivity) target;
                activity.binding.control.speed.setText(activity.player.resetSpeed());
                return true;
            }
            case 2: {
                SettingCustomActivity activity = (SettingCustomActivity) target;
                // Stores 1.0 and takes the label from the activity's getSpeedText rather than
                // formatting it here.
                PrefsHelper.put("play_speed", 1.0F);
                activity.binding.speedText.setText(activity.getSpeedText());
                return true;
            }
            case 3: {
                Context context = (SettingPlayerActivity) target;
                // The long click is consumed only when captions are enabled; otherwise false is
                // returned and the click is left unconsumed.
                if (AppUtils.isCaption()) {
                    context.startActivity(new Intent("android.settings.CAPTIONING_SETTINGS"));
                }
                return AppUtils.isCaption();
            }
            case 4: {
                UserActivity activity = (UserActivity) target;
                // Without a login, the activity's onLogout runs at once. With a login, the token
                // is posted to the logout endpoint and LogoutCallback handles the reply.
                if (!UserStore.isLoggedIn()) {
                    activity.onLogout();
                } else {
                    ApiClient client = new ApiClient();
                    LogoutCallback callback = new LogoutCallback(activity);
                    client.post("api/users/logout", UserStore.getToken(), null, callback);
                }
                return true;
            }
            case 5: {
                VideoActivity activity = (VideoActivity) target;
                // Toggle between 0 and 1
                PrefsHelper.put("reset", Math.abs(AppUtils.getReset() - 1));
                // The label index is read again after the write, so select_reset needs entries at
                // 0 and 1.
                activity.binding.control.reset.setText(ResourceUtils.getStringArray(R.array.select_reset)[AppUtils.getReset()]);
                return true;
            }
            case 6: {
                ((HistoryActivity) ((HistoryAdapter) target).listener).adapter.setDelete(true);
                return true;
            }
            default: {
                ((KeepActivity) ((KeepAdapter) target).listener).adapter.setDelete(true);
                return true;
            }
        }
    }
}
