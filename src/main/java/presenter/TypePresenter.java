/*
 * Leanback presenter for a site's categories. onCreateViewHolder builds a focusable white-text
 * CustomTypeView. onBindViewHolder shows the VodType's getTypeName. A click calls
 * listener.onTypeClick with that VodType.
 */
package presenter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import com.ixtevex.android.tv.ui.custom.CustomTypeView;

import app.bean.VodType;
import app.util.ResourceUtils;

/** Shows a site's categories (types) by name; a click goes to the listener. */
public final class TypePresenter extends Presenter {
    public final Listener listener;

    public interface Listener {
        void onTypeClick(VodType type);
    }

    public TypePresenter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        CustomTypeView view = new CustomTypeView(parent.getContext(), null);
        // Focusable so D-pad navigation can land on each category.
        view.setFocusable(true);
        view.setTextColor(Color.WHITE);
        // Sets 16dp horizontal and 8dp vertical padding, turned into pixels by ResourceUtils.dp.
        view.setPadding(ResourceUtils.dp(16), ResourceUtils.dp(8), ResourceUtils.dp(16), ResourceUtils.dp(8));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        ((CustomTypeView) holder.view).setText(((VodType) item).getTypeName());
        // The lambda captures the item bound now; a rebind replaces it with the new one.
        holder.view.setOnClickListener(view -> listener.onTypeClick((VodType) item));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
    }
}
