package dialog;

import android.widget.TextView;

/** Shows a notice: a web page (binding.webView) or text (textView). */
public class NoticeDialog {
    public Binding binding;
    public TextView textView;
    /** Whether the notice shows as a web page. */
    public boolean webMode = true;

    public static final class Binding {
        public final com.tencent.smtt.sdk.WebView webView;

        public Binding(com.tencent.smtt.sdk.WebView webView) {
            this.webView = webView;
        }
    }
}
