package androidx.media3.exoplayer.smoothstreaming;

public class _u6e7u6e4u6e7u6e4 {
    public static int _۟ۧ۠۟ۢ;
}
