package app.ui.card;

import android.view.View;
import android.widget.ImageView;

import app.listener.MultiActionListener;
import app.ui.event.FocusChangeHandler;
import app.util.ImageLoader;

import app.ui.action.ItemLongClickHandler;

import app.ui.base.CardViewHolder;

import app.prefs.PrefsHelper;

import app.ui.callback.ItemCallbacks;

import app.model.VideoItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.binding.PosterBinding;

public final class VideoPosterHolder extends CardViewHolder {
    public final PosterBinding binding;
    public VideoItem item;
    public final String hiddenKeyword;
    public final ItemCallbacks.ItemCallback listener;

    public VideoPosterHolder(PosterBinding binding, ItemCallbacks.ItemCallback listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
        // The keyword is read once per holder, when it is built. The default "{}" skips parsing.
        String custom_config = PrefsHelper.getStringOr("custom_config", "{}");
        String hideKeyword = "demoTv";
        try {
            if (!custom_config.equals("{}")) {
                JSONObject jsonObject = new JSONObject(custom_config);
                // A config without home_hide_video keeps "demoTv".
                hideKeyword = jsonObject.optString("home_hide_video", "demoTv");
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, so hiddenKeyword stays "demoTv".
            e.printStackTrace();
        }
        hiddenKeyword = hideKeyword;
        binding.root.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
    }

    // Bind the data to the view
    @Override
    public final void bind(VideoItem item) {
        this.item = item;
        // The test asks whether the keyword contains the item name, not the reverse. An empty name
        // is contained in every string, so such an item is hidden too. A hidden item's card is not
        // shown, so a recycled card shows nothing of the item it held before.
        binding.root.setVisibility(this.hiddenKeyword.contains(item.getName()) ? View.INVISIBLE : View.VISIBLE);
        if (this.hiddenKeyword.contains(item.getName())) {
            return;
        }
        binding.name.setText(item.getName());
        binding.remark.setText(item.getRemarks());
        binding.name.setVisibility(item.getNameVisible());
        binding.remark.setVisibility(item.getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
        binding.root.setOnClickListener(new MultiActionListener(this, item, 4));
        binding.root.setOnLongClickListener(new ItemLongClickHandler(this, item, 1));
        ImageLoader.loadScaled(item.getName(), item.getPic(), binding.image, ImageView.ScaleType.FIT_CENTER, true);
    }

}
