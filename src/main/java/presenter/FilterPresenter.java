/*
 * Leanback presenter for one filter's values. Each view comes from FilterItemBinding. Binding a
 * FilterValue shows its name and marks the view activated when the value is selected. The click
 * goes to a MultiActionListener built from this presenter, the value and action 7.
 */
package presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import app.listener.MultiActionListener;
import app.player.binding.FilterItemBinding;
import bean.FilterValue;

/** Shows the values of one filter (key), the chosen one activated; a click chooses or clears one (MultiActionListener 7). */
public final class FilterPresenter extends Presenter {
    public final String key;
    public final Listener listener;

    public interface Listener {
    }

    public FilterPresenter(String key, Listener listener) {
        this.key = key;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(FilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent).getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        // Items must be FilterValue; anything else throws ClassCastException.
        FilterValue value = (FilterValue) item;
        ((TextView) holder.view).setText(value.name);
        // Activation follows selected, so a rebind after the choice changes shows the new state.
        holder.view.setActivated(value.selected);
        // A fresh listener on each bind keeps a reused view tied to the value it now shows.
        holder.view.setOnClickListener(new MultiActionListener(this, value, 7));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
    }
}
