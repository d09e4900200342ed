package app.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An item holder that hands long presses to its listener. */
public class LongClickHolder extends RecyclerView.ViewHolder {
    public Listener listener;

    public LongClickHolder(View view) {
        super(view);
    }

    public interface Listener {
        /** Returns whether the press was used. */
        boolean onItemLongClick();
    }
}
