/*
 * Mirrors the user screen's selector as a list. Picking a position moves the selector there and
 * runs the same click handler the screen uses for it.
 */
package app.dialog;

import com.ixtevex.android.tv.ui.activity.UserActivity;

import java.util.Arrays;

import app.ui.event.UserActivityClickListener;
import vip.qlys.con.R;

/** The user screen's actions as a list; picking one runs it. */
public final class UserSelectionDialog extends OptionDialog {
    public final UserActivity activity;

    public UserSelectionDialog(UserActivity activity) {
        super(activity, Arrays.asList(activity.getResources().getStringArray(R.array.select_user)));
        this.activity = activity;
    }

    @Override
    public void onPick(int position) {
        // The selector is moved first, so the screen shows the chosen position when its action
        // runs.
        activity.binding.selector.setSelectedPosition(position);
        new UserActivityClickListener(activity, position).onClick(null);
    }
}
