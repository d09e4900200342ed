/*
 * A card view holder for a video item in a tile layout. On construction it reads the
 * "custom_config" preference and keeps its "home_hide_video" value, or "demoTv", as a hide
 * keyword. It also sets a focus listener tied to the tile's name. bind stores the item and makes
 * the card invisible when the keyword contains the item's name. Otherwise it sets the name text
 * and visibility, installs click and long-click handlers for the item, and loads the picture
 * centred without scaling.
 */
package app.ui.card;

import android.view.View;
import android.widget.ImageView;

import app.listener.TileNameFocusListener;
import app.util.ImageLoader;

import app.ui.action.BoundLongClickHandler;
import app.ui.action.ItemClickHandler;

import app.ui.base.CardViewHolder;

import app.prefs.PrefsHelper;

import app.ui.callback.ItemCallbacks;

import app.model.VideoItem;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.tile.TileBinding;

public final class VideoTileHolder extends CardViewHolder {
    public final TileBinding binding;
    public VideoItem item;
    public final String hiddenKeyword;
    public final ItemCallbacks.ItemCallback listener;

    public VideoTileHolder(TileBinding binding, ItemCallbacks.ItemCallback listener) {
        super(binding.root);
        this.binding = binding;
        this.listener = listener;
        // Read once here, so later changes to the preference do not reach existing holders.
        String custom_config = PrefsHelper.getStringOr("custom_config", "{}");
        String hideKeyword = "demoTv";
        try {
            if (!custom_config.equals("{}")) {
                JSONObject jsonObject = new JSONObject(custom_config);
                // optString returns "demoTv" when the key is absent, matching the no-config case.
                hideKeyword = jsonObject.optString("home_hide_video", "demoTv");
            }
        } catch (JSONException e) {
            // A parse failure is printed and the default keyword is kept.
            e.printStackTrace();
        }
        hiddenKeyword = hideKeyword;
        binding.root.setOnFocusChangeListener(new TileNameFocusListener(this, 2));
    }

    // Bind the data to the view
    @Override
    public final void bind(VideoItem item) {
        this.item = item;
        // This is the keyword containing the name, so an empty name is hidden too. A hidden item's
        // card is not shown, so a recycled card shows nothing of the item it held before.
        binding.root.setVisibility(this.hiddenKeyword.contains(item.getName()) ? View.INVISIBLE : View.VISIBLE);
        if (this.hiddenKeyword.contains(item.getName())) {
            return;
        }
        binding.name.setText(item.getName());
        binding.name.setVisibility(item.getNameVisible());
        binding.root.setOnClickListener(new ItemClickHandler(this, item, 5));
        // Built per bind with the current item, so a recycled tile never acts on its old item.
        binding.root.setOnLongClickListener(new BoundLongClickHandler(this, item, 2));
        // CENTER shows the picture at its own size without scaling, and the final false is passed
        // where the poster holder passes true.
        ImageLoader.loadScaled(item.getName(), item.getPic(), binding.image, ImageView.ScaleType.CENTER, false);
    }

}
