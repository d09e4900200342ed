package fragments;

import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;

import java.util.ArrayList;
import java.util.List;

import model.Bookmark;
import model.Style;

/** A category of a site: its filters, its grid and the position to return to. */
public abstract class CategoryFragment extends ResultFragment {
    public final List<Filter> filters = new ArrayList<>();
    public ArrayObjectAdapter adapter;
    public Bookmark restore;
    public boolean loaded;
    public Binding binding;

    public abstract String getSiteKey();

    public abstract String getTypeId();

    public abstract Filter getFilter();

    public abstract void showItems(List<?> items, Style style);

    public abstract void loadPage(String typeId, String page);

    /** A filter of the category, with the style it shows items in. */
    public static final class Filter {
        public Style style;
    }

    public static final class Binding {
        public View content;
        public layouts.ProgressBinding progress;
    }
}
