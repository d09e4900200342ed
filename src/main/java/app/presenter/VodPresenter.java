package app.presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import app.listener.MultiActionListener;
import app.model.VideoItem;
import app.ui.base.CardViewHolder;
import app.ui.binding.PosterBinding;
import app.ui.callback.ItemCallbacks;
import app.ui.card.VideoPosterHolder;

/** Shows a site's video as a poster card (VideoPosterHolder); a click opens it (MultiActionListener 9), or edits it in edit mode. */
public class VodPresenter extends Presenter implements ItemCallbacks.ItemCallback {
    public final ItemCallback listener;
    public boolean editMode;

    public VodPresenter(ItemCallback listener) {
        this.listener = listener;
    }

    public interface ItemCallback {
        void openVod(VideoItem item);

        boolean onItemLongClick(VideoItem item);

        /** A click in edit mode; no grid has one yet. */
        default void onEditClick(VideoItem item) {
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new VideoPosterHolder(PosterBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        ((CardViewHolder) holder).bind((VideoItem) item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
    }

    @Override
    public void onItemClick(VideoItem item) {
        new MultiActionListener(this, item, 9).onClick(null);
    }

    @Override
    public boolean onItemLongClick(VideoItem item) {
        return listener.onItemLongClick(item);
    }
}
