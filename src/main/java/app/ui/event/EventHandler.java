package app.ui.event;

import java.util.List;

/** Hands a loaded list to its owner's adapter. */
public final class EventHandler {
    public final Owner owner;

    public EventHandler(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public Adapter adapter;
    }

    public interface Adapter {
        void submit(List list);
    }
}
