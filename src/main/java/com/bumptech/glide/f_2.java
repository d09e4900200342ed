package com.bumptech.glide;

/** The app's request callback base (R8 name): d on error, i on a JSON reply, h when done. */
public abstract class f_2 {
    public void d(String error) {
        app.webview.ToastUtils.cancel();
        app.webview.ToastUtils.show(error);
    }

    public void i(String json) {
    }

    public void h() {
    }
}
