package presenter;

/** Shows live sources; a click goes to the listener (a LiveActivity). */
public final class LivePresenter {
    public final Object listener;

    public LivePresenter(Object listener) {
        this.listener = listener;
    }
}
