/*
 * Builds three lines on a title screen. Customer service goes to ActionClickListener with tag 4,
 * and push opens PushActivity directly. Clearing history first shows a confirm dialog: only the
 * positive button runs DialogActionListener with tag 2, and the negative button has no listener.
 */
package com.ixtevex.android.tv.ui.activity;

import android.content.Intent;

import app.listener.DialogActionListener;
import app.ui.click.ActionClickListener;
import base.TitleActivity;
import dialog.AlertDialogBuilder;
import vip.qlys.con.R;

/** The navigation settings: the customer service and push screens, and clearing all history (once confirmed). */
public class SettingNavActivity extends TitleActivity {
    @Override
    public void initView() {
        binding.title.setText(R.string.setting_nav_title);
        addLine(getString(R.string.service_title), new ActionClickListener(this, 4));
        addLine(getString(R.string.push_title), view -> startActivity(new Intent(this, PushActivity.class)));
        addLine(getString(R.string.history_clear), view -> new AlertDialogBuilder(this, 0).titleRes(R.string.history_clear)
                .setNegativeButton(R.string.dialog_negative, null).setPositiveButton(R.string.dialog_positive, new DialogActionListener(this, 2)).display());
    }
}
