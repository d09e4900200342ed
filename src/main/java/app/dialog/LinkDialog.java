/*
 * Shows the stored adm_url preference as the message of an alert. The buttons are built with null
 * listeners, and click listeners are set on them after show, so a tap does not close the dialog by
 * itself. Open goes to a TaskClickListener tagged 12 and reset to an ActionClickListener tagged
 * 11, each given this dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import app.prefs.PrefsHelper;
import app.ui.click.ActionClickListener;
import app.ui.click.TaskClickListener;

/** Shows the admin link: it can be opened or reset (the callback reloads the home). */
public final class LinkDialog {
    public Activity activity;
    public Dialog dialog;
    public Object callback;

    public LinkDialog(Activity activity, Object callback) {
        this.activity = activity;
        this.callback = callback;
        AlertDialog alert = new AlertDialog.Builder(activity).setTitle(vip.qlys.con.R.string.link_title).setMessage(getUrl())
                .setPositiveButton(vip.qlys.con.R.string.link_open, null).setNegativeButton(vip.qlys.con.R.string.link_reset, null).show();
        // getButton has buttons to return only once the dialog is shown, so this must come after
        // show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new TaskClickListener(this, 12));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener(this, 11));
        dialog = alert;
    }

    /** The admin server's address. */
    public String getUrl() {
        return PrefsHelper.getString("adm_url");
    }
}
