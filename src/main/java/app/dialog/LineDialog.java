/*
 * Builds the danmu line dialog. It inflates a layout, requires its slider, and wraps both in a
 * ByteHexDecoder with the constant 6. No listener is attached here.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import dialog.AlertDialogBuilder;
import base.BaseActivity;
import app.host.DanmuLineHost;
import com.google.android.material.slider.Slider;
import id.ByteHexDecoder;
import vip.qlys.con.R;

public final class LineDialog {
    public final DanmuLineHost host;
    public final AlertDialog dialog;
    public final ByteHexDecoder binding;

    public LineDialog(BaseActivity activity) {
        super();
        // The activity must implement DanmuLineHost, or this cast throws ClassCastException. The
        // host is stored and not used further in this class.
        this.host = (DanmuLineHost) activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_danmu_line, null, false);
        int slider = R.id.slider;
        Slider sliderView = (Slider) app.util.AppUtils.findChildById(view, slider);
        // A missing slider fails fast, naming the resource.
        if (sliderView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(slider)));
        }
        FrameLayout layout = (FrameLayout) view;
        this.binding = new ByteHexDecoder(layout, sliderView, 6);
        this.dialog = new AlertDialogBuilder(activity, 0).setView(layout).create();
    }
}
