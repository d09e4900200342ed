package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ViewActionListener;

/** Lists an item dialog's items; a click hands the item to the dialog. */
public final class ItemAdapter extends app.adapter.ItemAdapter {
    public final Object listener;

    public ItemAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ViewActionListener(this, items.get(position), 2));
    }
}
