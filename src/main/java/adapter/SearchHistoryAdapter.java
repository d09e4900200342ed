package adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.ui.activity.SearchActivity;

import app.adapter.ItemAdapter;

/** The searched keywords, newest first; its listener hears how many there are and searches one clicked. */
public class SearchHistoryAdapter extends ItemAdapter {
    public final Object listener;

    public SearchHistoryAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setFocusable(true);
        holder.itemView.setOnClickListener(view -> ((SearchActivity) listener).search(String.valueOf(items.get(holder.getBindingAdapterPosition()))));
    }
}
