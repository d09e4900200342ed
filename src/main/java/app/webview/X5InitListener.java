/*
 * Pre-initialization callback for the X5 web view SDK that shows a toast only when view init
 * reports X5 enabled.
 */
package app.webview;

import com.tencent.smtt.sdk.QbSdk;

import app.util.ToastUtils;

import vip.qlys.con.R;

public final class X5InitListener implements QbSdk.PreInitCallback {
    @Override
    public final void onCoreInitFinished() {
    }

    @Override
    public final void onViewInitFinished(boolean x5Enabled) {
        if (x5Enabled) {
            ToastUtils.show(R.string.x5webview_enabled);
        }
    }
}
