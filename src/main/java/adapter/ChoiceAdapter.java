package adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ViewActionListener;

/** Lists a choice dialog's choices; a click hands the choice to the dialog. */
public final class ChoiceAdapter extends app.adapter.ItemAdapter {
    public final Object listener;

    public ChoiceAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setOnClickListener(new ViewActionListener(this, items.get(position), 3));
    }
}
