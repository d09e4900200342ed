package okhttp3;

/** Decoder stand-in: decodes nothing. */
public class u6e6u6e1u6e0u6e3 {
    public static String ۦۣۧ۟(short[] table, int offset, int length, int key) {
        return "";
    }
}
