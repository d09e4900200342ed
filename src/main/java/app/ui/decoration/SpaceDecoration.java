/*
 * Adds gaps between the cells of a grid with span columns. The dp size is converted to pixels
 * once, at construction.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;

/** Spaces the items of a grid of span columns by dp. */
public final class SpaceDecoration extends RecyclerView.ItemDecoration {
    public final int span;
    public final int space;

    public SpaceDecoration(int span, int dp) {
        this.span = span;
        this.space = ResourceUtils.dp(dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Inner sides get half the space, so two neighbours add up to one full gap. For example,
        // with span 3 and space 10px, position 4 gets left 5, right 5 and top 10.
        outRect.left = position % span == 0 ? 0 : space / 2;
        outRect.right = position % span == span - 1 ? 0 : space / 2;
        outRect.top = position < span ? 0 : space;
    }
}
