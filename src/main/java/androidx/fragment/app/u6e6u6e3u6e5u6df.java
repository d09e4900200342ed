package androidx.fragment.app;

public class u6e6u6e3u6e5u6df {
    public static int _۟ۢۤۥ۠;
}
