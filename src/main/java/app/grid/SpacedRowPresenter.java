/*
 * A leanback list row presenter with no header, shadow, select dimming or focus zoom. After the
 * base initialisation creates the row's grid, it sets the grid's horizontal gap from the spacing.
 */
package app.grid;

import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;

import app.util.ResourceUtils;

/** A row of cards without header, its cards spaced by the given dp. */
public class SpacedRowPresenter extends ListRowPresenter {
    public final int spacing;

    public SpacedRowPresenter(int spacing) {
        // ZOOM_FACTOR_NONE keeps focused cards at their normal size.
        super(FocusHighlight.ZOOM_FACTOR_NONE);
        this.spacing = spacing;
        setHeaderPresenter(null);
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        // The grid view exists only after the base initialisation, so the spacing is applied
        // afterwards. For example, 16 dp at density 2 gives 32 px.
        super.initializeRowViewHolder(holder);
        ((ViewHolder) holder).getGridView().setHorizontalSpacing(ResourceUtils.dp(spacing));
    }
}
