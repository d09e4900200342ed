package com.tencent.smtt.sdk;

/** Stand-in for X5's WebViewClient (not served): the system web view's client. */
public class WebViewClient extends android.webkit.WebViewClient {
}
