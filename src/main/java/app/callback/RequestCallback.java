package app.callback;

/** The app's request callback base: onError on error, onResponse on a JSON reply, onDone when done. */
public abstract class RequestCallback {
    public void onError(String error) {
        app.util.ToastUtils.cancel();
        app.util.ToastUtils.show(error);
    }

    public void onResponse(String json) {
    }

    public void onDone() {
    }
}
