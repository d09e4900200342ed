package dialog;

import com.tencent.smtt.sdk.WebViewClient;

/** Keeps the notice page's links in the notice's web view. */
public final class NoticeWebViewClient extends WebViewClient {
}
