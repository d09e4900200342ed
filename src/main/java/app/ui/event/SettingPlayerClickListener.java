/*
 * Click handler for four player settings rows, chosen by the kind fixed at construction. Two rows
 * open a dialog whose result goes back to the activity, one cycles a stored index through
 * PrefsHelper, and the last hands the click to the activity.
 */
package app.ui.event;

import android.view.View;
import android.widget.EditText;

import app.util.AppUtils;
import com.ixtevex.android.tv.ui.activity.SettingPlayerActivity;

import app.prefs.PrefsHelper;
import dialog.AlertDialogBuilder;
import vip.qlys.con.R;

/** Player settings: 0 edits the user agent, 1 cycles the HTTP stack, 2 picks the buffer, other cycles the render. */
public final class SettingPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final SettingPlayerActivity activity;

    public SettingPlayerClickListener(SettingPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingPlayerActivity a = activity;
        switch (kind) {
            case 0: {
                // The field starts with the stored UA, and the positive button passes the trimmed
                // text to onUaChanged, while the negative button only closes the dialog.
                EditText input = new EditText(a);
                input.setSingleLine();
                input.setText(AppUtils.getUa());
                new AlertDialogBuilder(a, 0).setTitle("UA").setView(input)
                        .setPositiveButton(R.string.dialog_positive, (d, w) -> a.onUaChanged(input.getText().toString().trim()))
                        .setNegativeButton(R.string.dialog_negative, null).show();
                break;
            }
            case 1: {
                // Wraps after the last HTTP option to 0, e.g. with 3 options a stored 2 becomes 0.
                int index = AppUtils.getExoHttp() == a.httpOptions.length - 1 ? 0 : AppUtils.getExoHttp() + 1;
                PrefsHelper.put("exo_http", index);
                a.binding.httpText.setText(a.httpOptions[index]);
                break;
            }
            case 2: {
                // Fifteen choices labelled 1 to 15, and picked item w is passed as w + 1, e.g. the
                // first item gives 1.
                String[] sizes = new String[15];
                for (int i = 0; i < sizes.length; i++) sizes[i] = String.valueOf(i + 1);
                new AlertDialogBuilder(a, 0).setTitle("缓冲").setItems(sizes, (d, w) -> a.onBufferChanged(w + 1)).show();
                break;
            }
            default:
                // The activity cycles the render setting itself and gets the clicked view.
                a.cycleRender(v);
                break;
        }
    }
}
