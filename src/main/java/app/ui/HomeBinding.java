/*
 * Inflates activity_home and looks up its four required children (header, collapsedHeader, overlay
 * and infoImage) by id under the root. The lookups are nested, so each runs only after the one
 * before has found its view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import vip.qlys.con.R;

/** Binding of the home screen (activity_home). */
public final class HomeBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final View header;
    public final View collapsedHeader;
    public final View overlay;
    public final ImageView infoImage;

    public HomeBinding(RelativeLayout root, View header, View collapsedHeader, View overlay, ImageView infoImage) {
        this.root = root;
        this.header = header;
        this.collapsedHeader = collapsedHeader;
        this.overlay = overlay;
        this.infoImage = infoImage;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's own layout params are not resolved, and the view is left
        // for the activity to attach.
        View root = inflater.inflate(R.layout.activity_home, null, false);
        // id always holds the lookup in progress, so the exception below names the first missing
        // view. For example, if header and collapsedHeader are found but overlay is not, it
        // reports R.id.overlay's resource name.
        int id = R.id.header;
        View header = AppUtils.findChildById(root, id);
        if (header != null) {
            id = R.id.collapsedHeader;
            View collapsedHeader = AppUtils.findChildById(root, id);
            if (collapsedHeader != null) {
                id = R.id.overlay;
                View overlay = AppUtils.findChildById(root, id);
                if (overlay != null) {
                    id = R.id.infoImage;
                    ImageView infoImage = (ImageView) AppUtils.findChildById(root, id);
                    if (infoImage != null) {
                        // The root is cast to RelativeLayout, so the layout's top element must be
                        // one.
                        return new HomeBinding((RelativeLayout) root, header, collapsedHeader, overlay, infoImage);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
