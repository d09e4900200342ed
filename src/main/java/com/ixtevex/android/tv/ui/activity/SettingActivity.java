package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ixtevex.android.tv.db.AppDatabase;

import app.prefs2.PrefsHelper;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The settings screen. */
public class SettingActivity extends BaseActivity {
    public Binding binding;
    /** Which config (0 video, 1 live, 2 wallpaper) a dialog works on. */
    public int configType;
    public boolean configEnabled = true;

    @Override
    public v4.a_2 getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_setting, null));
    }

    @Override
    public void initView() {
        binding.backupText.setText(AppDatabase.backupSummary());
    }

    /** The option the selection dialog opens on. */
    public int getSelection() {
        return PrefsHelper.getInt2("setting_selection", 0);
    }

    public static final class Binding implements v4.ViewBinding {
        public final View root;
        public final TextView backupText;

        public Binding(View root) {
            this.root = root;
            backupText = Views.find(root, R.id.backupText);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    public static int FLAG;
}
