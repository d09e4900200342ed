/*
 * Shows the signed-in user's name, or a login prompt, above a horizontal row of options taken from
 * select_user. Picking an option builds a UserActivityClickListener with that position and runs it
 * at once on the selector view. Logging out stores null as the user and then redraws the name.
 */
package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;

import com.ixtevex.android.tv.lvdou.bean.AdmUser;

import java.util.Arrays;

import app.dialog.LoginDialog;
import app.prefs.PrefsHelper;
import app.secure.UserStore;
import app.ui.adapter.OptionAdapter;
import app.ui.event.SettingLongClickListener;
import app.ui.event.UserActivityClickListener;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The signed-in user and their actions. */
public class UserActivity extends BaseActivity {
    public static int $r8$clinit;
    public Binding binding;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_user, null));
    }

    @Override
    public void initView() {
        OptionAdapter adapter = new OptionAdapter(Arrays.asList(getResources().getStringArray(R.array.select_user)),
                position -> new UserActivityClickListener(this, position).onClick(binding.selector));
        // The adapter's firstLongClick is given SettingLongClickListener with tag 4.
        adapter.firstLongClick = new SettingLongClickListener(this, 4);
        binding.selector.setAdapter(adapter);
        showUser();
    }

    public void showLogin() {
        new LoginDialog(this).show();
    }

    public void onLogout() {
        // The name is redrawn right after the save so that the row matches the new state.
        UserStore.save(null);
        showUser();
    }

    /** Shows the signed-in user's name. */
    public void showUser() {
        // On each call, the name is parsed from the JSON stored under "adm_user". When no user is
        // logged in, the login prompt string is shown instead.
        binding.userText.setText(UserStore.isLoggedIn()
                ? AdmUser.objectFromData(PrefsHelper.getString("adm_user")).getData().getUserinfo().getUsername()
                : getString(R.string.user_login));
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final TextView userText;
        public final HorizontalGridView selector;

        public Binding(View root) {
            this.root = root;
            userText = Views.find(root, R.id.userText);
            selector = Views.find(root, R.id.selector);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
