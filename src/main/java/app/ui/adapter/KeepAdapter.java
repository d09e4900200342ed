package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.event.SettingLongClickListener;

/** Lists kept videos; a long click enters delete mode, where a click removes one. */
public final class KeepAdapter extends HistoryAdapter {
    public KeepAdapter(Object listener) {
        super(listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnLongClickListener(new SettingLongClickListener(this, 7));
    }
}
