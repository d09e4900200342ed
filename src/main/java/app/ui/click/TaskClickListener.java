/*
 * Runs one click action picked by the integer kind given at construction, casting the stored
 * target to the type that kind needs. The actions reset player track selection, show crash details
 * or restart the app after a crash, toggle a date picker header, and open links. Others forward
 * dialog input to listeners before dismissing, or start a download of an x5.tbs.apk file. Kind 5
 * has no branch, so like every other unmatched value it reaches the default, which calls
 * handleClick on an ItemHolder's owner.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;


import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.ixtevex.android.tv.ui.activity.CrashActivity;
import com.ixtevex.android.tv.ui.activity.NoticeCardActivity;
import com.ixtevex.android.tv.ui.activity.ServiceActivity;
import com.ixtevex.android.tv.ui.activity.UpdateActivity;

import app.dialog.ConfirmDialog;
import app.dialog.EditDialog;
import app.dialog.InputDialog;
import app.dialog.KernelDialog;
import app.dialog.LinkDialog;
import app.dialog.SubtitleOptionDialog;
import app.dialog.StorageDialog;
import app.dialog.SubtitleDialog;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import q1.TrackSelectionParameters;

import app.prefs.PrefsHelper;
import app.secure.OptionSheet;
import app.server.ServerApi;
import app.storage.StoragePaths;
import app.view.ItemHolder;
import app.util.DownloadTask;
import app.webview.X5TbsFile;

import vip.qlys.con.R;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * Each branch casts target without checking, so kind and target type must match or a
     * ClassCastException is thrown.
     */
    public final int kind;
    public final Object target;

    public TaskClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                androidx.media3.ui.PlayerControlView.a((androidx.media3.ui.PlayerControlView)target);
                break;
            case 1: {
                androidx.media3.ui.PlayerControlView.a_2 adapter = (androidx.media3.ui.PlayerControlView.a_2) target;
                // Without a player, or when command 29 is unavailable, nothing happens, not even
                // the dismiss.
                if (adapter.this$0$.player != null && adapter.this$0$.player.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = adapter.this$0$.player.getTrackSelectionParameters();
                    // Clears type 1 overrides and re-enables type 1, then stores the
                    // auto-selection label in f.e[1] before dismissing k.
                    adapter.this$0$.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    adapter.this$0$.f.e[1] = adapter.this$0$.view.getResources().getString(R.string.exo_track_selection_auto);
                    adapter.this$0$.k.dismiss();
                }
                break;
            }
            case 2: {
                androidx.media3.ui.PlayerControlView.i_2 adapter = (androidx.media3.ui.PlayerControlView.i_2) target;
                if (adapter.this$0$.player != null && adapter.this$0$.player.isCommandAvailable(29)) {
                    TrackSelectionParameters parameters = adapter.this$0$.player.getTrackSelectionParameters();
                    // Uses the same guard as kind 1, but clears type 3 overrides and disables text
                    // tracks; no label is written.
                    adapter.this$0$.player.setTrackSelectionParameters(parameters.buildUpon().clearOverridesOfType(3).disableTextTracks().build());
                    adapter.this$0$.k.dismiss();
                }
                break;
            }
            case 3: {
                DefaultErrorActivity ca = (DefaultErrorActivity) target;
                androidx.appcompat.app.AlertDialog.Builder mua = new androidx.appcompat.app.AlertDialog.Builder(ca);
                mua.setTitle(R.string.customactivityoncrash_error_activity_error_details_title);
                String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(ca, ca.getIntent());
                mua.setMessage(errorInformation);
                mua.setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null);

                final androidx.appcompat.app.AlertDialog dialog = mua.show();

                // The message view is looked up only after show(), once the dialog's views exist;
                // if it is missing, resizing is skipped.
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                if (textView != null) {
                    // getDimension already returns pixels, so the size is applied in
                    // COMPLEX_UNIT_PX to avoid scaling it twice.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ca.getResources().
                                    getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size));
                }
                break;
            }
            case 4: {
                com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>) target;
                ((android.widget.Checkable) picker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle)).toggle();
                break;
            }
            case 6: {
                OptionSheet sheet = (OptionSheet) target;
                sheet.listener.onResult("cancel");
                sheet.dismiss();
                break;
            }
            case 7: {
                CrashActivity cra = (CrashActivity) target;
                cra.prepareExit(0);
                cra.prepareExit(1);
                final CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(cra.getIntent());
                // A crash intent without a config throws NullPointerException here, so the app is
                // not restarted.
                Objects.requireNonNull(config);
                CustomActivityOnCrash.restartApplication(cra, config);
                break;
            }
            case 8:
                ((NoticeCardActivity)target).finish();
                break;
            case 9: {
                ServiceActivity p = (ServiceActivity) target;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The tab extra defaults to 2 when absent.
                intent.setData(Uri.parse(ServerApi.Holder.INSTANCE.tabUrl(p.getIntent().getIntExtra("tab", 2))));
                p.startActivity(intent);
                break;
            }
            case 10:
                ((UpdateActivity) target).startDownload(v);
                break;
            case 11:
                ((StorageDialog) target).dialog.dismiss();
                break;
            case 12: {
                LinkDialog linkDialog = (LinkDialog) target;
                linkDialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkDialog.getUrl())));
                break;
            }
            case 13: {
                InputDialog inputDialog = (InputDialog) target;
                // The trimmed text goes to the listener even when empty, and the listener runs
                // before the dialog closes.
                inputDialog.listener.onInput(inputDialog.binding.input.getText().toString().trim());
                inputDialog.dialog.dismiss();
                break;
            }
            case 14: {
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                confirmDialog.listener.onConfirm();
                confirmDialog.dialog.dismiss();
                break;
            }
            case 15: {
                SubtitleOptionDialog optionDialog = (SubtitleOptionDialog) target;
                optionDialog.listener.onOption(optionDialog.option);
                optionDialog.dialog.dismiss();
                break;
            }
            case 16: {
                SubtitleDialog subtitleDialog = (SubtitleDialog) target;
                SubtitleOptionDialog optionDialog = new SubtitleOptionDialog(subtitleDialog.activity);
                // The option dialog is marked standalone and shown before the subtitle dialog is
                // dismissed.
                optionDialog.standalone = true;
                optionDialog.show();
                subtitleDialog.dismiss();
                break;
            }
            case 17: {
                EditDialog editDialog = (EditDialog) target;
                editDialog.listener.onSubmit(editDialog.binding.text.getText().toString().trim());
                editDialog.dialog.dismiss();
                break;
            }
            case 18: {
                KernelDialog kernelDialog = (KernelDialog) target;
                // The downloading flag is set before the download starts, so later clicks do
                // nothing while it stays true; the confirm button is disabled over the same span.
                if (!kernelDialog.downloading) {
                    kernelDialog.downloading = true;
                    kernelDialog.binding.confirm.setEnabled(false);
                    File temp = X5TbsFile.getTbsApkFile();
                    // An existing file at the getTbsApkFile path is deleted before the download
                    // begins.
                    if (temp.exists()) temp.delete();
                    String url;
                    // A local x5.tbs.apk under StoragePaths.root() selects the /file/TV/ server
                    // path. Otherwise the default file URL applies, and custom_config may replace
                    // it.
                    if (new File(StoragePaths.root(), "x5.tbs.apk").exists()) url = ServerApi.Holder.INSTANCE.fileUrl("/file/TV/x5.tbs.apk");
                    else {
                        url = ServerApi.Holder.INSTANCE.fileUrl("x5.tbs.apk");
                        String custom = PrefsHelper.getStringOr("custom_config", "{}");
                        try {
                            // The stored config is parsed only when it differs from "{}". Its
                            // x5_tbs_armeabi_v7a key overrides the URL, a missing key keeps the
                            // default, and malformed JSON is printed and ignored.
                            if (!custom.equals("{}")) {
                                JSONObject object = new JSONObject(custom);
                                url = object.optString("x5_tbs_armeabi_v7a", url);
                            } }
                        catch (JSONException e) { e.printStackTrace(); }
                    }
                    File destFile = X5TbsFile.getTbsApkFile();
                    new DownloadTask(url, destFile, kernelDialog).start();
                }
                break;
            }
            default:
                ((ItemHolder) target).owner.handleClick();
                break;
        }
    }
}
