/*
 * Holds the player settings screen's views as passed in: a scrolling root and, for each of eleven
 * settings, a row layout paired with the text view that shows its value. Nothing is inflated or
 * looked up here, and each field keeps exactly the reference given.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/** Binding of activity_setting_player: a row and its value text per setting. */
public final class SettingPlayerBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so the rows can scroll when they are taller than the screen.
     */
    public final NestedScrollView root;
    /**
     * Each row field pairs with the field of the same name plus Text, such as buffer with
     * bufferText, so changing one setting's display touches both fields of its pair.
     */
    public final LinearLayout buffer;
    public final TextView bufferText;
    public final LinearLayout caption;
    public final TextView captionText;
    public final LinearLayout decode;
    public final TextView decodeText;
    public final LinearLayout flag;
    public final TextView flagText;
    public final LinearLayout http;
    public final TextView httpText;
    public final LinearLayout player;
    public final TextView playerText;
    public final LinearLayout render;
    public final TextView renderText;
    public final LinearLayout scale;
    public final TextView scaleText;
    public final LinearLayout subtitle;
    public final TextView subtitleText;
    public final LinearLayout tunnel;
    public final TextView tunnelText;
    public final LinearLayout ua;
    public final TextView uaText;

    /**
     * Arguments alternate row then text, in alphabetical order of setting name, which matches the
     * field order. All rows are LinearLayout and all texts are TextView, so a misordered call
     * still compiles but binds the wrong views.
     */
    public SettingPlayerBinding(NestedScrollView root, LinearLayout buffer, TextView bufferText, LinearLayout caption,
            TextView captionText, LinearLayout decode, TextView decodeText, LinearLayout flag, TextView flagText,
            LinearLayout http, TextView httpText, LinearLayout player, TextView playerText, LinearLayout render,
            TextView renderText, LinearLayout scale, TextView scaleText, LinearLayout subtitle, TextView subtitleText,
            LinearLayout tunnel, TextView tunnelText, LinearLayout ua, TextView uaText) {
        this.root = root;
        this.buffer = buffer;
        this.bufferText = bufferText;
        this.caption = caption;
        this.captionText = captionText;
        this.decode = decode;
        this.decodeText = decodeText;
        this.flag = flag;
        this.flagText = flagText;
        this.http = http;
        this.httpText = httpText;
        this.player = player;
        this.playerText = playerText;
        this.render = render;
        this.renderText = renderText;
        this.scale = scale;
        this.scaleText = scaleText;
        this.subtitle = subtitle;
        this.subtitleText = subtitleText;
        this.tunnel = tunnel;
        this.tunnelText = tunnelText;
        this.ua = ua;
        this.uaText = uaText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
