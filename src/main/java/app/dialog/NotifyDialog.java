/*
 * Builds a notification dialog whose layout must hold seven specific child views, and works out a
 * release URL from the app config, which a stored custom JSON can override. The constructor checks
 * the views one by one and throws naming the first one missing. resolveReleaseUrl reads config and
 * preferences again on each call.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.AlertDialogBuilder;
import app.config.AppConfigHolder;
import app.player.binding.DialogNotifyBinding;
import app.prefs.PrefsHelper;
import vip.qlys.con.R;

public final class NotifyDialog implements DialogInterface.OnDismissListener {
    public final AlertDialog dialog;
    public Activity activity;
    public final Callback listener;
    public final DialogNotifyBinding binding;
    
    public interface Callback {
    }

    public NotifyDialog(Activity activity, Callback listener) {
        super();
        this.listener = listener;
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_notify, null, false);
        // missingId always holds the ID being looked up and moves on after each lookup succeeds,
        // so the single throw below names exactly the absent view. The bottom view is checked but
        // not kept in the binding.
        int missingId = R.id.bottom;
        if (app.util.AppUtils.findChildById(view, R.id.bottom) != null) {
            missingId = R.id.code;
            ImageView code = (ImageView) app.util.AppUtils.findChildById(view, R.id.code);
            if (code != null) {
                missingId = R.id.negative;
                TextView negative = (TextView) app.util.AppUtils.findChildById(view, R.id.negative);
                if (negative != null) {
                    missingId = R.id.positive;
                    TextView positive = (TextView) app.util.AppUtils.findChildById(view, R.id.positive);
                    if (positive != null) {
                        missingId = R.id.test;
                        TextView test = (TextView) app.util.AppUtils.findChildById(view, R.id.test);
                        if (test != null) {
                            missingId = R.id.text;
                            TextView text = (TextView) app.util.AppUtils.findChildById(view, R.id.text);
                            if (text != null) {
                                missingId = R.id.title;
                                TextView title = (TextView) app.util.AppUtils.findChildById(view, R.id.title);
                                if (title != null) {
                                    // The root must be a RelativeLayout, or this cast throws
                                    // ClassCastException.
                                    RelativeLayout root = (RelativeLayout) view;
                                    this.binding = new DialogNotifyBinding(root, code, negative, positive, test, text, title);
                                    this.dialog = new AlertDialogBuilder(activity, 0).setView(root).create();
                                    // Returning here is the only way past the throw below, which
                                    // runs whenever any lookup returns null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    /**
     * Starts from the configured URL and lets release_url in the stored custom_config JSON replace
     * it. It then cuts the URL at the first blob or raw.
     */
    public final String resolveReleaseUrl() {
        String release = AppConfigHolder.config.getUrl();
        String custom = PrefsHelper.getStringOr("custom_config", "{}");
        try {
            // The default "{}" means there is no custom config, so parsing is skipped. Malformed
            // JSON is logged, and the configured URL stays in place.
            if (!custom.equals("{}")) {
                JSONObject customConfig = new JSONObject(custom);
                // optString keeps the configured URL when release_url is absent.
                release = customConfig.optString("release_url", release);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (release.contains("blob")) {
            // split keeps the text before the first match: "a/b/blob/c" becomes "a/b/".
            release = release.split("blob")[0];
        }
        // This runs after the blob cut, so a URL with both keeps only the part before whichever
        // comes first.
        if (release.contains("raw")) {
            release = release.split("raw")[0];
        }
        return release;
    }
}
