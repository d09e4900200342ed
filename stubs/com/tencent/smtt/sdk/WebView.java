package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for X5's WebView (not served): the system web view inside does the work. */
public class WebView extends FrameLayout {
    private final android.webkit.WebView view;

    public WebView(Context context) {
        super(context);
        addView(view = new android.webkit.WebView(context));
    }

    public WebSettings getSettings() {
        return new WebSettings(view.getSettings());
    }

    public void setWebViewClient(WebViewClient client) {
        view.setWebViewClient(client);
    }

    public void setInitialScale(int scale) {
        view.setInitialScale(scale);
    }

    public void loadUrl(String url) {
        view.loadUrl(url);
    }
}
