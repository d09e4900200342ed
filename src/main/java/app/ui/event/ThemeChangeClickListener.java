/*
 * Sets one theme or display-mode choice on ThemeChangeActivity per click, depending on the action
 * code.
 */
package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

public final class ThemeChangeClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeChangeActivity activity;

    public ThemeChangeClickListener(ThemeChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Each branch stores the value first, then refreshes the view, then applies it. That
            // way the view shows the value being applied.
            case 0: {
                activity.themeType = 3;
                activity.updateThemeView();
                activity.applyTheme();
                return;
            }
            default:
                activity.mode = 0;
                activity.updateModeView();
                activity.applyMode();
                return;
        }
    }
}
