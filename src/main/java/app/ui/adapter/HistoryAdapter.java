package app.ui.adapter;

import java.util.List;

import app.adapter.ItemAdapter;

/** Lists play records; in delete mode a click removes the record. */
public class HistoryAdapter extends ItemAdapter {
    /** The screen that shows the list. */
    public final Object listener;
    public boolean delete;

    public HistoryAdapter(Object listener) {
        this.listener = listener;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyDataSetChanged();
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
