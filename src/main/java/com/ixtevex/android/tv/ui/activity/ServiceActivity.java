package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import app.ui.click.ActionClickListener;
import app.ui.click.TaskClickListener;
import base.TitleActivity;
import vip.qlys.con.R;

/** The customer service screen: plays the link copied to the clipboard, or opens the server's page of the tab (extra "tab"). */
public class ServiceActivity extends TitleActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceActivity.class));
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.service_title);
        addLine(getString(R.string.clipboard_play), new ActionClickListener(this, 7));
        addLine(getString(R.string.page_open), new TaskClickListener(this, 9));
    }
}
