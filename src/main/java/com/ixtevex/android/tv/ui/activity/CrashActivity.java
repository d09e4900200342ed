package com.ixtevex.android.tv.ui.activity;

import app.ui.click.TaskClickListener;
import base.TitleActivity;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import vip.qlys.con.R;

/** The screen shown after a crash (the crash handler's error screen): the error, and a button that restarts the app. */
public class CrashActivity extends TitleActivity {
    /** Ends this screen before the app restarts or closes. */
    public void prepareExit(int step) {
        finish();
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.crash_title);
        addLine(CustomActivityOnCrash.getStackTraceFromIntent(getIntent()), null);
        addLine(getString(R.string.customactivityoncrash_error_activity_restart_app), new TaskClickListener(this, 7));
    }
}
