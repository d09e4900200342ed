package com.ixtevex.android.tv.db;

import com.bumptech.glide.e_2;
import com.ixtevex.android.tv.App;

import vip.qlys.con.R;

/** The app's local data. */
public class AppDatabase {
    /** Tells whether the data is backed up automatically. */
    public static CharSequence backupSummary() {
        return App.instance.getString(e_2.C0() ? R.string.setting_on : R.string.setting_off);
    }
}
