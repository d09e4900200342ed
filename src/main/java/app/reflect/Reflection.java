package app.reflect;

/** Kotlin's Reflection: the class objects that property references name. */
public final class Reflection {
    public static final Reflection factory = new Reflection();

    public static Object classOf(Class<?> type) {
        return type;
    }
}
