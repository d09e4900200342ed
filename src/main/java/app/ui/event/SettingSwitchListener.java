/*
 * Click handler for more SettingCustomActivity rows, chosen by kind. Most kinds step a stored
 * index forward with wrap-around and refresh the row's label. The home UI and web core kinds can
 * also open follow-up dialogs. The reset kind only asks for confirmation and leaves the work to
 * SettingDialogClickListener. Each cycle needs the stored index to be inside the bounds of the
 * matching activity array.
 */
package app.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.ui.activity.SettingCustomActivity;
import com.tencent.smtt.sdk.QbSdk;

import androidx.appcompat.app.AlertDialog;
import org.greenrobot.eventbus.EventBus;
import app.dialog.KernelDialog;
import app.event.RefreshEvent;
import app.player.binding.X5WebViewDialogBinding;
import app.prefs.PrefsHelper;
import app.listener.DialogActionListener;
import app.ui.click.ActionClickListener;
import app.ui.click.TaskClickListener;
import app.util.AppUtils;
import vip.qlys.con.R;

public final class SettingSwitchListener implements View.OnClickListener {

    public final int kind;
    public final SettingCustomActivity activity;

    public SettingSwitchListener(SettingCustomActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int current = AppUtils.getQuality();
                int next = 0;
                // quality wraps to 0 after its last index, and a RefreshEvent with code 2 is
                // posted on the default EventBus so subscribers can react.
                if (current != activity.quality.length - 1) {
                    next = current + 1;
                }
                PrefsHelper.put("quality", next);
                activity.binding.qualityText.setText(activity.quality[next]);
                EventBus.getDefault().post(new RefreshEvent(2));
                break;
            }
            case 1: {
                int current = AppUtils.getHomeUi();
                // Only switchable when "app_e" has been set
                if (!((String) PrefsHelper.get("app_e", "false")).equals("false")) {
                    int next;
                    // The last index wraps back to 0.
                    if (current == activity.appMode.length - 1) {
                        next = 0;
                    } else {
                        next = current + 1;
                    }
                    AppUtils.putHomeUi(next);
                    activity.binding.appModeText.setText(activity.appMode[next]);
                    // Home UI 0 turns big posters on and 1 turns them off; any higher index leaves
                    // the poster setting as it was.
                    if (AppUtils.getHomeUi() == 0) {
                        AppUtils.putHomeBigPoster(true);
                    } else if (AppUtils.getHomeUi() == 1) {
                        AppUtils.putHomeBigPoster(false);
                    }
                    // The restart prompt's positive button runs DialogActionListener kind 1, and
                    // the negative button only closes the prompt.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
                    builder.setTitle(R.string.dialog_restart_app);
                    builder.setMessage(R.string.dialog_restart_app_tip);
                    builder.setNegativeButton(R.string.dialog_negative, null)
                            .setPositiveButton(R.string.dialog_positive, new DialogActionListener(activity, 1)).show();
                }
                break;
            }
            case 2: {
                int current = AppUtils.getWebCore();
                int next;
                // The web core cycles like the others, and its label is updated before any install
                // prompt appears.
                if (current == activity.webCore.length - 1) {
                    next = 0;
                } else {
                    next = current + 1;
                }
                AppUtils.putWebCore(next);
                activity.binding.webCoreText.setText(activity.webCore[next]);
                // X5 core selected but not installed yet: offer the install dialog
                if (next == 1 && QbSdk.getTbsVersion(App.instance) <= 0) {
                    // Builds the KernelDialog view by hand, looking up the required children in
                    // the order cancel, confirm, desc, title. missingId is advanced before each
                    // lookup, so it always names the view whose lookup failed.
                    KernelDialog x5Dialog = new KernelDialog(activity);
                    View root = LayoutInflater.from(activity).inflate(R.layout.dialog_x5webview, null, false);
                    int missingId = R.id.cancel;
                    TextView cancel = (TextView) AppUtils.findChildById(root, R.id.cancel);
                    if (cancel != null) {
                        missingId = R.id.confirm;
                        TextView confirm = (TextView) AppUtils.findChildById(root, R.id.confirm);
                        if (confirm != null) {
                            missingId = R.id.desc;
                            TextView desc = (TextView) AppUtils.findChildById(root, R.id.desc);
                            if (desc != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) AppUtils.findChildById(root, R.id.title);
                                if (title != null) {
                                    // Once all four views are found, the binding is built and both
                                    // buttons are wired. A non-cancelable dialog is then stored on
                                    // x5Dialog and shown, and the return skips the missing-view
                                    // error.
                                    x5Dialog.binding = new X5WebViewDialogBinding((LinearLayout) root, cancel, confirm, desc, title);
                                    confirm.setOnClickListener(new TaskClickListener(x5Dialog, 18));
                                    x5Dialog.binding.cancel.setOnClickListener(new ActionClickListener(x5Dialog, 18));
                                    AlertDialog.Builder builder = new AlertDialog.Builder(x5Dialog.activity, 0).setView(x5Dialog.binding.root());
                                    builder.setCancelable(false);
                                    (x5Dialog.dialog = builder.create()).show();
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; it throws with the resource name
                    // of that id.
                    String resourceName = root.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            }
            case 3: {
                // Only asks for confirmation; the reset itself is left to
                // SettingDialogClickListener kind 0 on the positive button.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
                builder.setTitle(R.string.dialog_reset_app);
                builder.setMessage(R.string.dialog_reset_app_data);
                builder.setNegativeButton(R.string.dialog_negative, null)
                        .setPositiveButton(R.string.dialog_positive, new SettingDialogClickListener(activity, 0)).show();
                break;
            }
            case 4: {
                int current = AppUtils.getEpisode();
                // Episode uses the same wrap-around, checked against the length of the episode
                // array.
                int next = 0;
                if (current != activity.episode.length - 1) {
                    next = current + 1;
                }
                PrefsHelper.put("episode", next);
                activity.binding.episodeText.setText(activity.episode[next]);
                break;
            }
            default: {
                // Any remaining kind flips incognito and reads it back for the label, like
                // remove_ad.
                PrefsHelper.put("incognito", !AppUtils.isIncognito());
                activity.binding.incognitoText.setText(activity.getSwitch(AppUtils.isIncognito()));
            }
        }
    }
}
