package com.ixtevex.android.tv.ui.activity;

import base.TitleActivity;
import vip.qlys.con.R;

/** The screen shown after a crash. */
public class CrashActivity extends TitleActivity {
    /** Ends this screen before the app restarts or closes. */
    public void prepareExit(int step) {
        finish();
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.crash_title);
    }
}
