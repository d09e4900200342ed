package app.ui.event;

import android.view.View;

import com.ixtevex.android.tv.ui.activity.ThemeChangeActivity;

/**
 * Action 0 restores theme type 0, action 1 picks type 4, and any other value sets mode 1.
 */
public final class ThemeOptionClickListener2 implements View.OnClickListener {
    public final int action;
    public final ThemeChangeActivity activity;

    public ThemeOptionClickListener2(ThemeChangeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ThemeChangeActivity activity2 = this.activity;
                activity2.uiIndex = 0;
                activity2.updateUiSelection();
                // Type 0 goes through applyUiStyle rather than applyPlayerUi.
                activity2.applyUiStyle();
                return;
            }
            case 1: {
                ThemeChangeActivity activity3 = this.activity;
                activity3.uiIndex = 4;
                activity3.updateUiSelection();
                // The view refresh comes before applying, as in the other branches.
                activity3.applyPlayerUi();
                return;
            }
            default:
                ThemeChangeActivity activity = this.activity;
                activity.playerUiIndex = 1;
                activity.updatePlayerUiSelection();
                activity.showPlayerUiDialog();
                return;
        }
    }
}
