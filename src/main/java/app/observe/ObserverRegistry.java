/*
 * Keeps a list of pending observer and value pairs, and building an Entry is what adds it to that
 * list.
 */
package app.observe;

import java.util.ArrayList;
import java.util.List;

/** Values waiting to reach their observers, each once. */
public final class ObserverRegistry {
    public final List<Entry> entries = new ArrayList<>();

    public static final class Entry {
        public final ObserverRegistry registry;
        public final Observer observer;
        public final Object value;
        public boolean removed;

        public Entry(ObserverRegistry registry, Observer observer, Object value) {
            this.registry = registry;
            this.observer = observer;
            this.value = value;
            // Registration happens in the constructor, so the entry is listed before the
            // constructor returns, and the same pair can be listed twice.
            registry.entries.add(this);
        }
    }
}
