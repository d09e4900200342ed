package dialog;

/** The notice page's client: links open in the same view. */
public class NoticeWebViewClient extends com.tencent.smtt.sdk.WebViewClient {
}
