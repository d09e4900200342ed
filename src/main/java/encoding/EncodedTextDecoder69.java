package encoding;

public class EncodedTextDecoder69 {
    public static int mask;
}
