package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import base.BaseActivity;

/** The navigation settings. */
public class SettingNavActivity extends BaseActivity {
    public View root;

    @Override
    public v4.a_2 getBinding() {
        root = new TextView(this);
        return () -> root;
    }

    @Override
    public void initView() {
    }
}
