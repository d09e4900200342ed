package app.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.Presenter;

import app.model.VideoItem;
import app.ui.binding.PosterBinding;
import app.webview.ImageLoader;

/** Shows a site's video as a poster card; a click opens it. */
public class VodPresenter extends Presenter {
    public final ItemCallback listener;

    public VodPresenter(ItemCallback listener) {
        this.listener = listener;
    }

    public interface ItemCallback {
        void openVod(VideoItem item);

        boolean onItemLongClick(VideoItem item);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        PosterBinding binding = PosterBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        binding.root.setTag(binding);
        return new ViewHolder(binding.root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        VideoItem vod = (VideoItem) item;
        PosterBinding binding = (PosterBinding) holder.view.getTag();
        binding.name.setText(vod.getName());
        binding.remark.setText(vod.getRemarks());
        binding.remark.setVisibility(vod.getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
        ImageLoader.load(vod.getName(), vod.getPic(), binding.image);
        holder.view.setOnClickListener(v -> listener.openVod(vod));
        holder.view.setOnLongClickListener(v -> listener.onItemLongClick(vod));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
        holder.view.setOnClickListener(null);
        holder.view.setOnLongClickListener(null);
    }
}
