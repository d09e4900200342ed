package kotlin.jvm.functions;

public class _u6dfu6e4u6e4u6e8u6e3 {
    public static int _ۤۨ۟۠;
}
