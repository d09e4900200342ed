/*
 * Builds the danmu opacity dialog. It inflates a layout, requires its slider, sends slider changes
 * to the hosting activity and closes when a confirm key is released on the slider.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import dialog.AlertDialogBuilder;
import base.BaseActivity;
import app.host.DanmuAlphaHost;
import app.player.binding.SliderBinding;
import com.google.android.material.slider.Slider;
import vip.qlys.con.R;

public final class AlphaDialog {
    public final AlertDialog dialog;
    public final SliderBinding binding;
    public final DanmuAlphaHost host;

    public AlphaDialog(BaseActivity activity) {
        super();
        // The activity must implement DanmuAlphaHost, or this cast throws ClassCastException
        // before anything is inflated.
        this.host = (DanmuAlphaHost) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_danmu_alpha, null, false);
        int slider = R.id.slider;
        Slider sliderView = (Slider) app.util.AppUtils.findChildById(view, slider);
        // A layout without the slider fails here, and the message carries the resource name.
        if (sliderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(slider)));
        }
        this.binding = new SliderBinding((FrameLayout) view, sliderView, 1);
        // The listeners read host and dialog only when events fire, so dialog may be assigned
        // after they are registered.
        sliderView.addOnChangeListener(new SliderListener(this));
        sliderView.setOnKeyListener(new KeyDismissListener(this));
        this.dialog = new AlertDialogBuilder(activity, 0).setView(this.binding.rootView()).create();
    }
}
