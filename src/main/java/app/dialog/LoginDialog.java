/*
 * The two bare EditTexts are made once, in the constructor. show stacks them vertically in a new
 * AlertDialog on every call. The positive button's listener is replaced after show with an
 * ActionClickListener tagged 10, so a tap does not dismiss the dialog on its own. submit then
 * dismisses it, stores the login string under user_login, and posts a TaskRunnable tagged 22 given
 * the activity.
 */
package app.dialog;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.UserActivity;

import app.prefs.PrefsHelper;
import app.task.TaskRunnable;
import app.ui.click.ActionClickListener;
import vip.qlys.con.R;

/** Asks for the account and password, then signs in. */
public final class LoginDialog {
    public final UserActivity activity;
    public final Binding binding;
    public AlertDialog dialog;

    public LoginDialog(UserActivity activity) {
        this.activity = activity;
        binding = new Binding(new EditText(activity), new EditText(activity));
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.account);
        root.addView(binding.password);
        dialog = new AlertDialog.Builder(activity).setTitle(R.string.user_login).setView(root)
                .setPositiveButton(R.string.dialog_positive, null).setNegativeButton(R.string.dialog_negative, null).show();
        // Setting the listener on the shown button replaces the dialog's own handler, which would
        // otherwise dismiss it on each tap.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, 10));
    }

    /** Signs in with "account|password" (TaskRunnable 22). */
    public void submit(String login) {
        dialog.dismiss();
        // The string is stored before the task is posted, so it is already saved when the task is
        // queued.
        PrefsHelper.put("user_login", login);
        App.post(new TaskRunnable(activity, 22));
    }

    public static final class Binding {
        public final EditText account;
        public final EditText password;

        public Binding(EditText account, EditText password) {
            this.account = account;
            this.password = password;
        }
    }
}
