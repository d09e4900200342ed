package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads a picture from its URL into an image view (Glide); the name describes the picture. */
public final class ImageLoader {
    public static void load(String name, String url, ImageView view) {
        view.setContentDescription(name);
        Glide.with(view).load(url).into(view);
    }

    public static void loadScaled(String name, String url, ImageView view, ImageView.ScaleType scaleType, boolean fit) {
        view.setScaleType(scaleType);
        view.setAdjustViewBounds(fit);
        load(name, url, view);
    }
}
