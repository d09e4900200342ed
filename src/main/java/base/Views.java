package base;

import android.view.View;

/** Looks up a binding's views. */
public final class Views {
    /** The view with this id under root; a layout without it fails, naming the id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
