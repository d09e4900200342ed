package presenter;

/** Shows entries; a click goes to the listener (an EntryFragment). */
public final class EntryPresenter {
    public final Object listener;

    public EntryPresenter(Object listener) {
        this.listener = listener;
    }
}
