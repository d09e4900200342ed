package adapter;

import app.adapter.ItemAdapter;

/** The searched keywords, newest first; its listener hears how many there are. */
public class SearchHistoryAdapter extends ItemAdapter {
    public final Object listener;

    public SearchHistoryAdapter(Object listener) {
        this.listener = listener;
    }
}
