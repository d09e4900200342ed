package app.sidesheet;

public class StringDecoderFKey {
    public static int key;
}
