package y2;

import java.lang.reflect.Constructor;

/** Stand-in for media3's DefaultExtractorsFactory (not served), in the R8-named package y2: its extension loader's supplier. */
public final class DefaultExtractorsFactory {
    public static int[] f;

    public static final class a_2 {
        public interface a_3 {
            Constructor b() throws ReflectiveOperationException;
        }
    }
}
