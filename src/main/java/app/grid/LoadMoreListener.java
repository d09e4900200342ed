package app.grid;

import androidx.recyclerview.widget.RecyclerView;

/** Asks for the next page when the list is scrolled to its last items and no page is loading. */
public class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final ItemActionListener listener;
    public boolean loading;
    public int page = 1;

    public LoadMoreListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public interface ItemActionListener {
        void search(String page);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (loading || dy <= 0 || manager == null || manager.getChildCount() == 0) return;
        if (manager.getPosition(manager.getChildAt(manager.getChildCount() - 1)) >= manager.getItemCount() - 1) {
            listener.search(String.valueOf(++page));
        }
    }

    /** A page came: the next may be asked for, unless this one was empty (the end of the list). */
    public void update(model.PlayerResult result) {
        loading = result.getList().isEmpty();
    }
}
