package adapter;

import app.adapter.ItemAdapter;

/** Lists the notices; a click goes to the listener (a NoticeDialog). */
public class NoticeAdapter extends ItemAdapter {
    public final Object listener;

    public NoticeAdapter(Object listener) {
        this.listener = listener;
    }
}
