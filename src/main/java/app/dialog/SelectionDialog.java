/*
 * Lists the select_setting labels and stores the picked index as the setting_selection preference.
 */
package app.dialog;

import com.ixtevex.android.tv.ui.activity.SettingActivity;

import java.util.Arrays;

import app.prefs.PrefsHelper;
import vip.qlys.con.R;

/** Picks the settings screen's selection. */
public final class SelectionDialog extends OptionDialog {
    public SelectionDialog(SettingActivity activity) {
        super(activity, Arrays.asList(activity.getResources().getStringArray(R.array.select_setting)));
    }

    @Override
    public void onPick(int position) {
        // The raw position is stored, so the order of select_setting defines what each stored
        // value means.
        PrefsHelper.put("setting_selection", position);
    }
}
