/*
 * Inflates item_poster under the given parent without attaching it. It then finds its three
 * required children (image, name and remark) by id under the root, in that order. The lookups are
 * nested, so each runs only after the one before has found its view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;

import vip.qlys.con.R;

/** Binding of a poster card (item_poster): the image with the name and remark over it. */
public final class PosterBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout root;
    public final TextView name;
    public final TextView remark;
    public final ShapeableImageView image;

    /**
     * The parameter order (image, name, remark) differs from the field order, and inflate passes
     * the views in this order.
     */
    public PosterBinding(FrameLayout root, ShapeableImageView image, TextView name, TextView remark) {
        this.root = root;
        this.image = image;
        this.name = name;
        this.remark = remark;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PosterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_poster, parent, false);
        // id tracks the lookup in progress, so the exception below names the first missing view.
        // For example, if image is found but name is not, it reports R.id.name's resource name.
        int id = R.id.image;
        ShapeableImageView image = (ShapeableImageView) AppUtils.findChildById(root, id);
        if (image != null) {
            id = R.id.name;
            TextView name = (TextView) AppUtils.findChildById(root, id);
            if (name != null) {
                id = R.id.remark;
                TextView remark = (TextView) AppUtils.findChildById(root, id);
                if (remark != null) {
                    // The root is cast to FrameLayout, so the layout's top element must be one.
                    return new PosterBinding((FrameLayout) root, image, name, remark);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
