package aa;

/** Stand-in for OkGo's Response (not served; R8-named package): the body on success, the failure otherwise. */
public final class Response<T> {
    public T body;
    public Throwable exception;
}
