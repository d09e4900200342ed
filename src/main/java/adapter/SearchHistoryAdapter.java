/*
 * Lists keywords as text rows of the base adapter and sends a clicked keyword, as a string, to a
 * KeywordPresenter built around the same listener, through MultiActionListener kind 10.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import app.listener.MultiActionListener;
import presenter.KeywordPresenter;

/** The searched keywords, newest first; its listener hears how many there are and searches one clicked (MultiActionListener 10). */
public class SearchHistoryAdapter extends ItemAdapter {
    public final Object listener;
    public final KeywordPresenter keywordPresenter;

    public SearchHistoryAdapter(Object listener) {
        this.listener = listener;
        // The listener must implement KeywordPresenter.Listener, or this cast throws
        // ClassCastException when the adapter is made.
        keywordPresenter = new KeywordPresenter((KeywordPresenter.Listener) listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setFocusable(true);
        // Replaces any click listener the base bind set, so the base Listener is never told of
        // these clicks.
        holder.itemView.setOnClickListener(new MultiActionListener(keywordPresenter, String.valueOf(items.get(position)), 10));
    }
}
