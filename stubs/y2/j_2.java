package y2;

import java.lang.reflect.Constructor;

/** Stand-in for media3's DefaultExtractorsFactory (not served), R8-named y2.j_2: its extension loader's supplier. */
public final class j_2 {
    public static int[] f;

    public static final class a_2 {
        public interface a_3 {
            Constructor b() throws ReflectiveOperationException;
        }
    }
}
