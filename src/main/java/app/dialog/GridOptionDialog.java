/*
 * Offers the speeds from the select_speed string array. The pick is stored as the float preference
 * play_speed, and then the settings screen's speed label is refreshed.
 */
package app.dialog;

import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;

import java.util.Arrays;

import app.prefs.PrefsHelper;
import vip.qlys.con.R;

/** Picks the playback speed from a grid. */
public final class GridOptionDialog extends OptionDialog {
    public final SettingCustomActivity activity;

    public GridOptionDialog(SettingCustomActivity activity) {
        super(activity, Arrays.asList(activity.getResources().getStringArray(R.array.select_speed)));
        this.activity = activity;
        // The stored speed is turned back into text to find its row. For example, 1.0 becomes
        // "1.0" and matches only an entry spelled exactly that way; with no match, indexOf gives
        // -1 and the max selects row 0.
        adapter.selectedIndex = Math.max(adapter.items.indexOf(String.valueOf(PrefsHelper.get("play_speed", 1.0F))), 0);
    }

    @Override
    public void onPick(int position) {
        // Each array entry must parse as a number, or parseFloat throws NumberFormatException.
        PrefsHelper.put("play_speed", Float.parseFloat(adapter.items.get(position)));
        activity.binding.speedText.setText(activity.getSpeedText());
    }
}
