/*
 * Shows option strings as focusable TextViews built in code and marks the one at selectedIndex as
 * activated. A click hands the row's index into items to the IntConsumer. The adapter never
 * changes selectedIndex itself; the caller sets it and rebinds.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;

/** Options by their text; the selected one is marked, a click picks one. */
public final class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<String> items = new ArrayList<>();
    public final IntConsumer listener;
    /**
     * Index of the activated row; it starts at 0, so the first option is marked until the caller
     * sets another.
     */
    public int selectedIndex;
    /** Told of a long press on the first option, if set. */
    public View.OnLongClickListener firstLongClick;

    public OptionAdapter(List<String> items, IntConsumer listener) {
        // Copies the given list's elements, so later changes to the caller's list do not reach
        // this adapter.
        this.items.addAll(items);
        this.listener = listener;
    }

    public int size() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(items.get(position));
        view.setActivated(position == selectedIndex);
        // The position is read when the click happens rather than captured at bind time, so it
        // stays right after rows move. It can be NO_POSITION (-1) once the holder is detached.
        view.setOnClickListener(v -> listener.accept(holder.getBindingAdapterPosition()));
        // Only the row at position 0 gets firstLongClick, and only if it was set before that row
        // was bound.
        if (position == 0 && firstLongClick != null) view.setOnLongClickListener(firstLongClick);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
