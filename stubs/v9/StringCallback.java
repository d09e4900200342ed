package v9;

/** Stand-in for OkGo's StringCallback (not served; R8-named package): C hears a success, v a failure. */
public abstract class StringCallback {
    public abstract void C(aa.Response<String> response);

    public abstract void v(aa.Response<String> response);
}
