package y2;

import java.lang.reflect.Constructor;

/** Stand-in for media3's DefaultExtractorsFactory (not served), in the R8-named package y2: its ExtensionLoader's ConstructorSupplier. */
public final class DefaultExtractorsFactory {
    public static int[] f;

    public static final class ExtensionLoader {
        public interface ConstructorSupplier {
            Constructor b() throws ReflectiveOperationException;
        }
    }
}
