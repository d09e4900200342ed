/*
 * Routes clicks on the user screen by action code: login or a toast for code 0, history for code
 * 1, a web page for code 2, and a selection dialog for any other code.
 */
package app.ui.event;

import android.view.View;

import app.dialog.UserSelectionDialog;
import app.secure.ApiUrls;
import app.secure.UserStore;
import app.util.ToastUtils;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.UserActivity;
import com.ixtevex.android.tv.ui.activity.WebActivity;

public final class UserActivityClickListener implements View.OnClickListener {
    public final UserActivity activity;
    public final int action;

    public UserActivityClickListener(UserActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // A logged-in user gets a toast instead of the login screen.
                if (!UserStore.isLoggedIn()) {
                    activity.showLogin();
                    return;
                } else {
                    ToastUtils.show("\u60a8\u5df2\u767b\u5f55,\u957f\u6309\u53ef\u9000\u51fa\u767b\u5f55");
                    return;
                }
            }
            case 1: {
                HistoryActivity.start(activity);
                return;
            }
            case 2: {
                // The page address is built by ApiUrls from this relative path.
                WebActivity.start(activity, ApiUrls.get("uploads/tvbox/web/paytutorial.html"));
                return;
            }
            default:
                // The dialog opens with the selector's current position already chosen.
                int position = activity.binding.selector.getSelectedPosition();
                UserSelectionDialog dialog = new UserSelectionDialog(activity);
                dialog.adapter.selectedIndex = position;
                dialog.show();
                return;
        }
    }
}
