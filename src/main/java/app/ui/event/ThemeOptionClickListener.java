/*
 * Click handler for two theme options: it sets the activity's theme type, refreshes the theme
 * views, then applies the theme.
 */
package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

/** Action 0 picks theme type 1 (small posters), any other action type 2 (no posters). */
public final class ThemeOptionClickListener implements View.OnClickListener {
    public final int action;
    public final ThemeChangeActivity activity;

    public ThemeOptionClickListener(ThemeChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every action other than 0, not only 1, selects type 2.
        activity.themeType = action == 0 ? 1 : 2;
        activity.updateThemeView();
        activity.applyTheme();
    }
}
