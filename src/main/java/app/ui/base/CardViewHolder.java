package app.ui.base;

import android.view.View;

import androidx.leanback.widget.Presenter;

import app.model.VideoItem;

/** A video card's view holder: shows a video. */
public abstract class CardViewHolder extends Presenter.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
    }

    public abstract void bind(VideoItem item);
}
