package app.dialog;

import android.app.Activity;
import android.app.Dialog;

import app.prefs2.PrefsHelper;

/** Shows the admin link: it can be opened or reset (the callback reloads the home). */
public final class LinkDialog {
    public Activity activity;
    public Dialog dialog;
    public Object callback;

    /** The admin server's address. */
    public String getUrl() {
        return PrefsHelper.getString2("adm_url");
    }
}
