package com.ixtevex.android.tv.ui.activity;

import app.ui.click.ActionClickListener;
import base.TitleActivity;
import vip.qlys.con.R;

/** The screen that pushes links to the box: its button opens the server's page of the tab (extra "tab"). */
public class PushActivity extends TitleActivity {
    @Override
    public void initView() {
        binding.title.setText(R.string.push_title);
        addLine(getString(R.string.page_open), new ActionClickListener(this, 6));
    }
}
