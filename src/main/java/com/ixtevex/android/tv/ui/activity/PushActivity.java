package com.ixtevex.android.tv.ui.activity;

import base.TitleActivity;
import vip.qlys.con.R;

/** The screen that pushes links to the box. */
public class PushActivity extends TitleActivity {
    @Override
    public void initView() {
        binding.title.setText(R.string.push_title);
    }
}
