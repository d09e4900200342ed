package androidx.core.app;

public class _u6e2u6dfu6e2u6e5 {
    public static int _ۤۦۤۧ;
}
