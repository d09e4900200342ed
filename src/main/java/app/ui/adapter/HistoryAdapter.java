package app.ui.adapter;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.listener.MultiActionListener;
import app.listener.ViewActionListener;
import app.ui.event.SettingLongClickListener;
import dialog.HistoryDialog;

/**
 * Lists play records. In the history dialog a click opens the record and a long click removes it; on a screen a
 * click goes to the screen (which removes the record in delete mode) and a long click enters delete mode.
 */
public class HistoryAdapter extends ItemAdapter {
    /** The screen that shows the list. */
    public final Object listener;
    public boolean delete;

    /** The screen told of a row's click. */
    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    public HistoryAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        Object item = items.get(position);
        if (listener instanceof HistoryDialog) {
            holder.itemView.setOnClickListener(new MultiActionListener(this, item, 1));
            holder.itemView.setOnLongClickListener(view -> {
                new ViewActionListener(this, item, 1).onClick(view);
                return true;
            });
            return;
        }
        holder.itemView.setOnClickListener(view -> ((OnItemClickListener) listener).onItemClick(item));
        holder.itemView.setOnLongClickListener(new SettingLongClickListener(this, 6));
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
