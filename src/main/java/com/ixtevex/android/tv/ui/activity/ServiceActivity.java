package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;

import base.TitleActivity;
import vip.qlys.con.R;

/** The customer service screen. */
public class ServiceActivity extends TitleActivity {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ServiceActivity.class));
    }

    @Override
    public void initView() {
        binding.title.setText(R.string.service_title);
    }
}
