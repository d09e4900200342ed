/*
 * Routes a View click to one action chosen by the integer kind set at construction, casting the
 * stored target to the type that kind expects. Kinds 0 through 17 each have their own branch. The
 * actions include player control, password visibility, activity launches, clipboard playback,
 * login checks, preference reset, dialog dismissal and subtitle file picking. Both fields are
 * final, so an instance always runs the same branch on the same target.
 */
package app.ui.click;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;


import com.google.android.material.textfield.TextInputEditText;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.PushActivity;
import com.ixtevex.android.tv.ui.activity.ServiceActivity;
import com.ixtevex.android.tv.ui.activity.UpdateActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import app.adapter.SwitchAdapter;

import app.dialog.ConfirmDialog;
import app.dialog.EditDialog;
import app.dialog.InputDialog;
import app.dialog.InputSheet;
import app.dialog.KernelDialog;
import app.dialog.LinkDialog;
import app.dialog.LoginDialog;
import app.dialog.ModeDialog;
import app.dialog.StorageDialog;
import app.dialog.SubtitleDialog;

import app.dispatch.Callbacks;
import app.prefs.PrefsHelper;
import app.secure.OptionSheet;
import app.server.ServerApi;
import app.util.LinkFixer;
import app.util.ToastUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Must match target's runtime type, since each branch casts without checking and a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                androidx.media3.ui.PlayerControlView.a((androidx.media3.ui.PlayerControlView)this.target);
                break;
            case 1:
                ClickOwner.a((ClickOwner)this.target, v);
                break;
            case 2:
                ((app.textfield.DropdownEndIconDelegate) target).autoCompleteTextView.showDropDown();
                break;
            case 3: {
                com.google.android.material.textfield.TextInputLayout delegate = (com.google.android.material.textfield.TextInputLayout) target;
                if (delegate.getEditText() != null) {
                    // The cursor end is saved first because swapping the transformation method can
                    // move the cursor; a negative value means no selection and is not restored.
                    int selection = delegate.getEditText().getSelectionEnd();
                    // Removes the password mask when one is set, otherwise applies it.
                    delegate.getEditText().setTransformationMethod(
                            (delegate.getEditText() != null && delegate.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod)
                                    ? null : PasswordTransformationMethod.getInstance());
                    if (selection >= 0) delegate.getEditText().setSelection(selection);
                    delegate.refreshEndIconDrawableState();
                }
                break;
            }
            case 4:
                ServiceActivity.start((Activity)target);
                break;
            case 5: {
                OptionSheet sheet = (OptionSheet) target;
                sheet.listener.onResult("wechat");
                sheet.dismiss();
                break;
            }
            case 6: {
                PushActivity p = (PushActivity) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The tab extra defaults to 2, so an intent without it opens tabUrl(2).
                intent.setData(Uri.parse(ServerApi.Holder.INSTANCE.tabUrl(p.getIntent().getIntExtra("tab", 2))));
                p.startActivity(intent);
                break;
            }
            case 7: {
                ServiceActivity s = (ServiceActivity) target;
                ClipboardManager manager = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
                CharSequence text = manager.getText();
                // isEmpty also covers a null clipboard, so nothing starts without text; otherwise
                // LinkFixer normalises the text before playback.
                if (!TextUtils.isEmpty(text)) VideoActivity.start(s, LinkFixer.fix(text.toString()), false);
                break;
            }
            case 8:
                ((UpdateActivity) target).exitOrFinish();
                break;
            case 9: {
                StorageDialog storageDialog = (StorageDialog) target;
                // Passes the write-storage permission name and a Callbacks of kind 13 bound to
                // this dialog to an m_2 built from the dialog's activity.
                new androidx.appcompat.widget.m_2(storageDialog.activity).i("android.permission.WRITE_EXTERNAL_STORAGE")
                        .e(new Callbacks(storageDialog, 13));
                break;
            }
            case 10: {
                LoginDialog loginDialog = (LoginDialog)target;
                String account = loginDialog.binding.account.getText().toString(), password = loginDialog.binding.password.getText().toString();
                // An account under 5 characters or a password under 6 shows the toast instead of
                // submitting; otherwise both go out joined by a pipe, e.g. "user1" and "secret"
                // become "user1|secret".
                if (account.length() < 5 || password.length() < 6) ToastUtils.show("账号/密码不能小于6位");
                else loginDialog.submit(account + "|" + password);
                break;
            }
            case 11: {
                LinkDialog linkDialog = (LinkDialog) target;
                // Assumes a LinkCallback; any other callback type throws ClassCastException before
                // any preference is removed.
                HomeActivity.ConfigLoader.LinkCallback callback = (HomeActivity.ConfigLoader.LinkCallback) linkDialog.callback;
                // Both link preferences are cleared before reload runs, and the dialog is
                // dismissed only after reload returns.
                PrefsHelper.remove("adm_url");
                PrefsHelper.remove("app_urls");
                HomeActivity activity = callback.loader.activity;
                activity.reload();
                linkDialog.dialog.dismiss();
                break;
            }
            case 12: {
                InputSheet inputSheet = (InputSheet) target;
                String trim = ((TextInputEditText)inputSheet.binding.input).getText().toString().trim();
                // Input that is blank after trimming skips onEnter, but the sheet is still
                // dismissed.
                if (trim.length() > 0) inputSheet.listener.onEnter(trim);
                inputSheet.dismiss();
                break;
            }
            case 13:
                ((InputDialog) target).dialog.dismiss();
                break;
            case 14:
                ((ConfirmDialog) target).dialog.dismiss();
                break;
            case 15: {
                SwitchAdapter adapter = ((ModeDialog)target).adapter;
                // Passes true only when the adapter's mode is 3.
                adapter.setActive(adapter.mode == 3);
                break;
            }
            case 16: {
                SubtitleDialog dialog = (SubtitleDialog) target;
                    SubtitleDialog.Listener ca = dialog.listener;
                    // A set listener replaces the built-in picker entirely; the picker runs only
                    // when the listener is null.
                    if (ca != null) {
                        ca.onPickSubtitle(dialog);
                    } else {
                        String[] mimeTypes = {"application/x-subrip","text/x-ssa","text/vtt","application/ttml+xml","text/*","application/octet-stream"};
                        PackageManager manager = App.instance.getPackageManager();
                        // GET_CONTENT is the default; OPEN_DOCUMENT is used only if every check
                        // below passes.
                        boolean useFilechooser = true;
                        // Television UI mode or the vendor TV feature flag keeps GET_CONTENT
                        // without further checks.
                        if (Configuration.UI_MODE_TYPE_TELEVISION != ((UiModeManager)App.instance.getSystemService(Context.UI_MODE_SERVICE)).getCurrentModeType() &&
                                !manager.hasSystemFeature("amazon.hardware.fire_tv")) {
                            Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            i.addCategory(Intent.CATEGORY_OPENABLE);
                            i.setType("video/*");
                            // Needs an activity that resolves OPEN_DOCUMENT, plus either SDK R or
                            // newer, or a touchscreen with no HDMI-CEC feature and a manufacturer
                            // other than the excluded one. For example, a touchscreen phone on API
                            // 29 without CEC gets OPEN_DOCUMENT, while a CEC box on API 29 keeps
                            // GET_CONTENT.
                            if (i.resolveActivity(App.instance.getPackageManager()) != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || (manager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) &&
                                    !manager.hasSystemFeature("android.hardware.hdmi.cec") && !Build.MANUFACTURER.equalsIgnoreCase("zidoo")))) {
                                useFilechooser = false;
                            }
                        }
                                        Intent intent = new Intent(useFilechooser ? Intent.ACTION_GET_CONTENT : Intent.ACTION_OPEN_DOCUMENT);
                                        intent.setType("*/*");
                                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                                        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                                        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                                        // Launches through a chooser with request code 9999; if
                                        // nothing resolves the intent, nothing is launched.
                                        if (intent.resolveActivity(App.instance.getPackageManager()) != null) {
                                            dialog.startActivityForResult(Intent.createChooser(intent, ""), 9999);
                                        }
                                    }
                            // This call sits outside the if/else, so afterPick runs on both paths.
                            // It runs right after the launch, not after a file is picked.
                            dialog.host.afterPick();
                break;
            }
            case 17:
                ((EditDialog) target).dialog.dismiss();
                break;
            // Any kind outside 0 to 17, negatives included, cancels a KernelDialog.
            default:
                ((KernelDialog)target).cancel();
                break;
        }
    }
}
