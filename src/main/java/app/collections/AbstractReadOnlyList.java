/*
 * A list whose size comes from getSize; add and set keep AbstractList's throwing defaults, and
 * Companion.checkIndex throws IndexOutOfBoundsException outside 0 to size minus one.
 */
package app.collections;

import java.util.AbstractList;

public abstract class AbstractReadOnlyList extends AbstractList<Object> {
    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    public static final class Companion {
        public static void checkIndex(int index, int size) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
        }
    }
}
