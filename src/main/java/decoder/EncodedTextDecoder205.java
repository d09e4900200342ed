package decoder;

public class EncodedTextDecoder205 {
    public static int seed;
}
