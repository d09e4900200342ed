package app.dialog;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.ixtevex.android.tv.ui.activity.UserActivity;

import app.prefs2.PrefsHelper;
import app.secure.Requester;
import app.ui.event.UserLoginCallback;
import vip.qlys.con.R;

/** Asks for the account and password, then signs in. */
public final class LoginDialog {
    public final UserActivity activity;
    public final Binding binding;

    public LoginDialog(UserActivity activity) {
        this.activity = activity;
        binding = new Binding(new EditText(activity), new EditText(activity));
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.account);
        root.addView(binding.password);
        new AlertDialog.Builder(activity).setTitle(R.string.user_login).setView(root)
                .setPositiveButton(R.string.dialog_positive, (d, w) -> submit(binding.account.getText() + "|" + binding.password.getText()))
                .setNegativeButton(R.string.dialog_negative, null).show();
    }

    /** Signs in with "account|password". */
    public void submit(String login) {
        PrefsHelper.put("user_login", login);
        new Requester().request(new UserLoginCallback(activity));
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
