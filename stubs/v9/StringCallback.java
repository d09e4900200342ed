package v9;

/** Stand-in for OkGo's StringCallback (not served; R8-named package): onSuccess hears a success, onError a failure. */
public abstract class StringCallback {
    public abstract void onSuccess(aa.Response<String> response);

    public abstract void onError(aa.Response<String> response);
}
