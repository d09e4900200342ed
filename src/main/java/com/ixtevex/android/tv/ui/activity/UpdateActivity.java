/*
 * Shows an available update, with its version and description taken from the launching intent, and
 * downloads and opens the package when the user confirms. An "enforce" extra of 1 makes the update
 * mandatory: exitOrFinish and the back key then leave the screen open. startDownload passes this
 * activity to DownloadTask as its callback, so progress, completion and errors report back here.
 * Both completion and error clear UpgradeChecker.active and finish.
 */
package com.ixtevex.android.tv.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import app.ui.click.ActionClickListener;
import app.ui.click.TaskClickListener;
import databinding.DialogUpdateBinding;
import upgrade.UpgradeChecker;
import app.util.DownloadTask;
import app.io.FileUtils;
import app.util.ToastUtils;

import app.util.AppUtils;

import java.io.File;
import java.util.Locale;

import vip.qlys.con.R;

public class UpdateActivity extends BaseActivity implements DownloadTask.Callback {

    public DialogUpdateBinding binding;

    @Override
    public final ViewBinding getBinding() {
        View view = getLayoutInflater().inflate(R.layout.dialog_update, null, false);
        // id tracks the view being looked up, so a missing child makes the throw below name that
        // view. The root must be a LinearLayout.
        int id = R.id.cancel;
        TextView cancel = (TextView) AppUtils.findChildById(view, R.id.cancel);
        if (cancel != null) {
            id = R.id.confirm;
            TextView confirm = (TextView) AppUtils.findChildById(view, R.id.confirm);
            if (confirm != null) {
                id = R.id.desc;
                TextView desc = (TextView) AppUtils.findChildById(view, R.id.desc);
                if (desc != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) AppUtils.findChildById(view, R.id.progressBar);
                    if (progressBar != null) {
                        id = R.id.version;
                        TextView version = (TextView) AppUtils.findChildById(view, R.id.version);
                        if (version != null) {
                            return binding = new DialogUpdateBinding((LinearLayout) view, cancel, confirm, desc,
                                    progressBar, version);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        // getStringExtra returns null for an absent extra, and TextView.setText(null) shows empty
        // text.
        String version = getIntent().getStringExtra("version");
        String desc = getIntent().getStringExtra("desc");
        binding.version.setText(version);
        binding.desc.setText(desc);
        binding.confirm.requestFocus();
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void initEvent() {
        binding.confirm.setOnClickListener(new TaskClickListener(this,  10));
        binding.cancel.setOnClickListener(new ActionClickListener(this,  8));
    }

    @Override
    public final boolean showsCloseButton() {
        return false;
    }

    @Override
    public final void checkEnforced() {
        // With enforce set to 1 nothing happens. Otherwise the loader is reset and the screen
        // closes through exitOrFinish.
        if (getIntent().getIntExtra("enforce", 0) == 1) return;
        exitOrFinish();
    }

    /**
     * The loader state is reset in every case, but finish is called only when the update is not
     * enforced.
     */
    public final void exitOrFinish() {
        boolean shouldFinish = getIntent().getIntExtra("enforce", 0) != 1;
        UpgradeChecker.Loader.INSTANCE.reset();
        if (shouldFinish) finish();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        final int enforce = getIntent().getIntExtra("enforce", 0);
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // Enter closes the screen only when the cancel button has focus and the update is
                // optional. In every other case, including cancel focused under enforce, Enter
                // starts the download unless confirm is already disabled. The key is consumed
                // either way.
                if (getCurrentFocus() == binding.cancel && enforce != 1) exitOrFinish();
                else if (binding.confirm.isEnabled()) startDownload(null);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Under enforce, Back is consumed and has no effect.
                if (enforce == 1) return true;
                exitOrFinish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The view argument is unused, which is why the key handler passes null. Disabling confirm
     * afterwards stops the Enter handler from starting a second download, because that handler
     * checks isEnabled.
     */
    public final void startDownload(View view) {
        final String url = UpgradeChecker.Loader.INSTANCE.downloadUrl;
        final File file = FileUtils.getFile("update.apk");
        new DownloadTask(url, file, this).start();
        binding.confirm.setEnabled(false);
    }

    @Override
    public final void onProgress(int progress) {
        // The confirm label becomes the percentage: a progress of 42 gives "42%", since %% prints
        // a literal percent sign.
        binding.confirm.setText(String.format(Locale.getDefault(), "%d%%", progress));
        binding.progressBar.setProgress(progress);
    }

    @Override
    public final void onDownloaded(File file) {
        // The downloaded file is opened before the upgrade flag is cleared and the screen closes.
        FileUtils.openFile(file);
        UpgradeChecker.active = false;
        finish();
    }

    @Override
    public final void error(String msg) {
        ToastUtils.show(msg);
        UpgradeChecker.active = false;
        finish();
    }
}
