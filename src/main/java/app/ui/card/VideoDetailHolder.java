/*
 * A card view holder for a video item in a detail layout. The constructor reads the
 * "custom_config" preference once and takes the "home_hide_video" string from it as a hide
 * keyword, falling back to "demoTv". It also attaches a focus listener. Each bind call stores the
 * item and hides the card when the keyword contains the item's name. Otherwise it fills the name,
 * year, history and remark views, sets their visibility from the item, attaches fresh click and
 * long-click listeners built around this holder and the item, and starts the image load. The
 * keyword is fixed for the holder's lifetime, so a changed preference only applies to holders
 * created later.
 */
package app.ui.card;

import android.view.View;

import app.ui.event.FocusChangeHandler;
import app.listener.MultiActionListener;
import app.player.binding.DetailBinding;
import app.util.ImageLoader;

import app.ui.action.ItemLongClickHandler;

import app.ui.base.CardViewHolder;

import app.prefs.PrefsHelper;

import app.ui.callback.ItemCallbacks;

import app.model.VideoItem;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoDetailHolder extends CardViewHolder {
    public final DetailBinding binding;
    public VideoItem item;
    public final String hiddenKeyword;
    public final ItemCallbacks.ItemCallback listener;

    public VideoDetailHolder(DetailBinding binding, ItemCallbacks.ItemCallback listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
        // "{}" is both the default and the skip marker: an absent or empty-object config keeps
        // "demoTv" without parsing.
        String custom_config = PrefsHelper.getStringOr("custom_config", "{}");
        String hideKeyword = "demoTv";
        try {
            if (!custom_config.equals("{}")) {
                JSONObject jsonObject = new JSONObject(custom_config);
                // A config without "home_hide_video" also falls back to "demoTv".
                hideKeyword = jsonObject.optString("home_hide_video", "demoTv");
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and hideKeyword stays "demoTv".
            e.printStackTrace();
        }
        hiddenKeyword = hideKeyword;
        binding.root.setOnFocusChangeListener(new FocusChangeHandler(this, 2));
    }

    // Bind the data to the view
    @Override
    public final void bind(VideoItem item) {
        this.item = item;
        // This checks the keyword contains the name. An empty name matches any keyword too. A hidden
        // item's card is not shown, so a recycled card shows nothing of the item it held before.
        binding.root.setVisibility(this.hiddenKeyword.contains(item.getName()) ? View.INVISIBLE : View.VISIBLE);
        if (this.hiddenKeyword.contains(item.getName())) {
            return;
        }
        binding.name.setText(item.getName());
        binding.year.setText(item.getYear());
        binding.history.setText(item.getHistoryText());
        binding.remark.setText(item.getRemarks());
        // History text is shown only when item.history is non-null.
        binding.history.setVisibility(item.history == null ? View.GONE : View.VISIBLE);
        // Year shows only without history and with at least four chars, so a three-char year stays
        // hidden.
        binding.year.setVisibility((item.history == null) && item.getYear().length() >= 4 ? View.VISIBLE : View.GONE);
        binding.name.setVisibility(item.getNameVisible());
        binding.remark.setVisibility(item.getRemarks().isEmpty() ? View.GONE : View.VISIBLE);
        // New listeners are created on each bind so they carry the current item, not one from an
        // earlier bind.
        binding.root.setOnClickListener(new MultiActionListener(this, item, 5));
        binding.root.setOnLongClickListener(new ItemLongClickHandler(this, item, 2));
        // The item name is passed along with the picture so ImageLoader gets both for the load.
        ImageLoader.load(item.getName(), item.getPic(), binding.image);
    }

}
