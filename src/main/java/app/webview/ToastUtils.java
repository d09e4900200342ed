package app.webview;

public final class ToastUtils {
}
