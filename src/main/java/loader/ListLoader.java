package loader;

import java.util.List;

/** Loads a list for its callback. */
public final class ListLoader {
    public interface Callback {
        void onLoaded(List list);
    }
}
