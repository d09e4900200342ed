/*
 * Adapter over ItemAdapter that, on each bind, gives the row a MultiActionListener built from this
 * presenter, the item at that position and action 6.
 */
package presenter;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.MultiActionListener;

/** Shows live channels; a click goes to the listener (a LiveActivity). */
public final class LivePresenter extends app.adapter.ItemAdapter {
    public final Object listener;

    public LivePresenter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Set again on every bind because a recycled row must act on its new position's item.
        holder.itemView.setOnClickListener(new MultiActionListener(this, items.get(position), 6));
    }
}
