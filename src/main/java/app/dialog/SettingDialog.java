/*
 * Lists the select_setting_screen labels and starts the screen for the picked position from the
 * settings activity that opened the dialog.
 */
package app.dialog;

import android.content.Intent;

import com.ixtevex.android.tv.ui.activity.SettingActivity;
import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;
import com.ixtevex.android.tv.ui.activity.SettingNavActivity;
import com.ixtevex.android.tv.ui.activity.SettingPlayerActivity;
import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

import java.util.Arrays;

import vip.qlys.con.R;

/** Opens one of the further settings screens: the player's, the custom ones, the theme or the navigation. */
public final class SettingDialog extends OptionDialog {
    public final SettingActivity activity;

    public SettingDialog(SettingActivity activity) {
        super(activity, Arrays.asList(activity.getResources().getStringArray(R.array.select_setting_screen)));
        this.activity = activity;
    }

    @Override
    public void onPick(int position) {
        // The position indexes a class array in the order player, custom, theme, navigation, so
        // select_setting_screen must list its labels in that same order. A position above 3 throws
        // ArrayIndexOutOfBoundsException.
        activity.startActivity(new Intent(activity, new Class<?>[]{SettingPlayerActivity.class, SettingCustomActivity.class, ThemeChangeActivity.class, SettingNavActivity.class}[position]));
    }
}
