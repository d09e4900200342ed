package app.strbuild;

public final class PrefixJoiner {
    /** Appends both texts to the builder and returns its text. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
