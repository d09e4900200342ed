package app.ui.adapter;

/** Lists kept videos; in delete mode a click removes one. */
public final class KeepAdapter extends HistoryAdapter {
    public KeepAdapter(Object listener) {
        super(listener);
    }
}
