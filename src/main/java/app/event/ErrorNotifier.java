package app.event;

import java.util.ArrayList;
import java.util.List;

/** Tells its listeners of failed entries: the entry's index and data, and the error. */
public class ErrorNotifier {
    public final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onError(int index, Object data, Exception error);
    }

    public static class Entry {
        public int index;
        public Object data;
    }

    public void notifyError(int index, Object data, Exception error) {
        for (Listener listener : listeners) listener.onError(index, data, error);
    }
}
