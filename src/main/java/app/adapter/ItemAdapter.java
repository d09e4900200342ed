/*
 * Holds items as plain objects and shows each as its String.valueOf text in a bare TextView made
 * in code. Clicks reach the public listener through OptionClickListener only if a listener is set
 * when the row is bound; addAll appends with a range notification, while setItems replaces
 * everything.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Lists items by their text. */
public class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Object> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
        // The listener is read at bind time, so one set later reaches only rows bound after that.
        if (listener != null) holder.itemView.setOnClickListener(new app.ui.click.OptionClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Told the position of the item clicked. */
    public Listener listener;

    public interface Listener {
        void onItemClick(int position);
    }

    public void addAll(List<?> list) {
        // start must be read before addAll; with 3 items, adding 2 notifies an insert of count 2
        // at start 3.
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
