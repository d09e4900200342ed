/*
 * Opens the intent's "url" extra in a bare WebView that fills the activity; start builds that
 * intent.
 */
package com.ixtevex.android.tv.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a web page. */
public class WebActivity extends AppCompatActivity {
    public static void start(Activity activity, String url) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView view = new WebView(this);
        setContentView(view);
        // No WebViewClient or settings are set here, so the page loads with the WebView's
        // defaults.
        view.loadUrl(getIntent().getStringExtra("url"));
    }
}
