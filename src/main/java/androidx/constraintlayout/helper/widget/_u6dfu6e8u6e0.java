package androidx.constraintlayout.helper.widget;

public class _u6dfu6e8u6e0 {
    public static int _۟ۢۥۤۧ;
}
