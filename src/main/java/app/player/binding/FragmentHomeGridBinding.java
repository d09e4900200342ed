/*
 * Holds the grid home page's views as the caller passes them in: the root, the history button with
 * its scrolling name, five card slots each made of a container, image and title, a progress layout
 * and the vertical grid. No lookup or check happens in this class, so each field is exactly the
 * reference given to the constructor, and a null argument stays null.
 */
package app.player.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixtevex.android.tv.ui.custom.MarqueeTextView;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;

/** Binding of the grid home page (fragment_home_grid): the history card, five hot tiles and the grid. */
public final class FragmentHomeGridBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout historyButton;
    public final MarqueeTextView historyName;
    /**
     * card0 to card4 run parallel with image0 to image4 and title0 to title4, and the same digit
     * marks the same slot, so code that fills a slot must use matching suffixes.
     */
    public final RelativeLayout card0;
    public final ShapeableImageView image0;
    public final TextView title0;
    public final RelativeLayout card1;
    public final ShapeableImageView image1;
    public final TextView title1;
    public final RelativeLayout card2;
    public final ShapeableImageView image2;
    public final TextView title2;
    public final RelativeLayout card3;
    public final ShapeableImageView image3;
    public final TextView title3;
    public final RelativeLayout card4;
    public final ShapeableImageView image4;
    public final TextView title4;
    public final ProgressLayout progressLayout;
    /**
     * A leanback VerticalGridView, which is a RecyclerView subclass that moves focus between items
     * with the D-pad.
     */
    public final VerticalGridView recycler;

    /**
     * Parameters come in the same order the fields are declared. Swapping two of the same type,
     * such as two titles, still compiles but binds the wrong view.
     */
    public FragmentHomeGridBinding(RelativeLayout root, RelativeLayout historyButton, MarqueeTextView historyName, RelativeLayout card0, ShapeableImageView image0, TextView title0, RelativeLayout card1, ShapeableImageView image1, TextView title1, RelativeLayout card2, ShapeableImageView image2, TextView title2, RelativeLayout card3, ShapeableImageView image3, TextView title3, RelativeLayout card4, ShapeableImageView image4, TextView title4, ProgressLayout progressLayout, VerticalGridView recycler) {
        this.root = root;
        this.historyButton = historyButton;
        this.historyName = historyName;
        this.card0 = card0;
        this.image0 = image0;
        this.title0 = title0;
        this.card1 = card1;
        this.image1 = image1;
        this.title1 = title1;
        this.card2 = card2;
        this.image2 = image2;
        this.title2 = title2;
        this.card3 = card3;
        this.image3 = image3;
        this.title3 = title3;
        this.card4 = card4;
        this.image4 = image4;
        this.title4 = title4;
        this.progressLayout = progressLayout;
        this.recycler = recycler;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
