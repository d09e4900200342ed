/*
 * Shows the backup summary and gives each row of the settings layout click and long-click
 * listeners. Each listener carries an integer that tells rows apart, so these indices are the
 * contract between this screen and its listener classes. The configType, configEnabled and
 * getSelection members are public state for code outside this class.
 */
package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.ixtevex.android.tv.db.AppDatabase;

import app.prefs.PrefsHelper;
import app.ui.event.SettingBackupLongClickListener;
import app.ui.event.SettingActivityClickListener;
import app.ui.event.SettingMenuLongClickListener;
import base.BaseActivity;
import base.Views;
import vip.qlys.con.R;

/** The settings screen. */
public class SettingActivity extends BaseActivity {
    public Binding binding;
    /** Which config (0 video, 1 live, 2 wallpaper) a dialog works on. */
    public int configType;
    /**
     * Starts out true for each new screen.
     */
    public boolean configEnabled = true;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_setting, null));
    }

    @Override
    public void initView() {
        // The summary is read once, when the view is built.
        binding.backupText.setText(AppDatabase.backupSummary());
    }

    @Override
    public void initEvent() {
        // A row's index in this array becomes its SettingActivityClickListener tag: config gets 0,
        // reload gets 2 and version gets 6. Inserting or reordering a row shifts the tag of every
        // row after it.
        int[] rows = {R.id.config, R.id.configs, R.id.reload, R.id.selection, R.id.setting, R.id.backupText, R.id.version};
        for (int i = 0; i < rows.length; i++) findViewById(rows[i]).setOnClickListener(new SettingActivityClickListener(this, i));
        // Config and the backup row share SettingBackupLongClickListener (tags 0 and 1). Configs,
        // version and reload share SettingMenuLongClickListener (tags 0 to 2).
        findViewById(R.id.config).setOnLongClickListener(new SettingBackupLongClickListener(this, 0));
        binding.backupText.setOnLongClickListener(new SettingBackupLongClickListener(this, 1));
        findViewById(R.id.configs).setOnLongClickListener(new SettingMenuLongClickListener(this, 0));
        findViewById(R.id.version).setOnLongClickListener(new SettingMenuLongClickListener(this, 1));
        findViewById(R.id.reload).setOnLongClickListener(new SettingMenuLongClickListener(this, 2));
    }

    /** The option the selection dialog opens on. */
    public int getSelection() {
        // Returns 0 when nothing has been stored under "setting_selection".
        return PrefsHelper.getInt("setting_selection", 0);
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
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
