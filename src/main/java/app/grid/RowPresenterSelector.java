/*
 * Maps each item presenter class to the row presenter for rows of such items, and resolves a row
 * by the class of the presenter its adapter holds.
 */
package app.grid;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.HashMap;
import java.util.Map;

/** Picks each row's presenter by the presenter class of the row's items. */
public class RowPresenterSelector extends PresenterSelector {
    public final Map<Class<?>, Presenter> rows = new HashMap<>();

    public void addPresenter(Presenter rowPresenter, Class<?> itemPresenterClass) {
        // A second call for the same item class replaces the earlier row presenter.
        rows.put(itemPresenterClass, rowPresenter);
    }

    @Override
    public Presenter getPresenter(Object item) {
        // The item must be a ListRow, and its adapter is asked for the presenter of a null item. A
        // class that was never registered yields null.
        return rows.get(((ListRow) item).getAdapter().getPresenter(null).getClass());
    }

    @Override
    public Presenter[] getPresenters() {
        return rows.values().toArray(new Presenter[0]);
    }
}
