package v9;

/** Stand-in for OkGo's StringCallback (not served, R8 name): C hears a success, v a failure. */
public abstract class a_2 {
    public abstract void C(aa.d_2<String> response);

    public abstract void v(aa.d_2<String> response);
}
