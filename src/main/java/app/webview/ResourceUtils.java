package app.webview;

public final class ResourceUtils {
}
