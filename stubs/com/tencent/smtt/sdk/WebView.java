package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for X5's WebView (not served; no X5 core): holds a system web view. */
public class WebView extends FrameLayout {
    public final android.webkit.WebView view;

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
