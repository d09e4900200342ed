/*
 * Picks a theme or mode on ThemeChangeActivity by action code. Code 0 selects theme type 0 and
 * applies the default theme, code 1 selects type 4, and any other code sets mode 1.
 */
package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

public final class ThemeDefaultClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeChangeActivity activity;

    public ThemeDefaultClickListener(ThemeChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Only this branch calls applyDefaultTheme; the type 4 branch uses applyTheme.
            case 0: {
                activity.themeType = 0;
                activity.updateThemeView();
                activity.applyDefaultTheme();
                return;
            }
            case 1: {
                activity.themeType = 4;
                activity.updateThemeView();
                activity.applyTheme();
                return;
            }
            default:
                activity.mode = 1;
                activity.updateModeView();
                activity.applyMode();
                return;
        }
    }
}
