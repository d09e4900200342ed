/*
 * Adapter over ItemAdapter that, on each bind, gives the row a MultiActionListener built from this
 * presenter, the item at that position and action 8.
 */
package presenter;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.MultiActionListener;

/** Shows entries; a click goes to the listener (an EntryFragment). */
public final class EntryPresenter extends app.adapter.ItemAdapter {
    public final Object listener;

    public EntryPresenter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set again on every bind because a recycled row must act on its new position's item.
        holder.itemView.setOnClickListener(new MultiActionListener(this, items.get(position), 8));
    }
}
