package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.host.PasswordHost;
import app.player.binding.BindingWrapper;
import app.util.ResourceUtils;
import com.google.android.material.textfield.TextInputEditText;
import androidx.viewbinding.ViewBinding;
import vip.qlys.con.R;

public class PasswordDialog extends BaseDialogFragment {
    public static final int MODE_PASSWORD = 0;
    public BindingWrapper binding;
    public PasswordHost presenter;

    @Override
    public final void onStart() {
        super.onStart();
        // Width is fixed at 250 dp; -1 is MATCH_PARENT for the height.
        getDialog().getWindow().setLayout(ResourceUtils.dp(250), -1);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Required views are checked in order, pass and then positive. The exception names the
        // first missing ID.
        View view = inflater.inflate(R.layout.dialog_pass, container, false);
        int pass = R.id.pass;
        TextInputEditText pass1 = (TextInputEditText) app.util.AppUtils.findChildById(view, pass);
        if (pass1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(pass)));
        }
        int positive = R.id.positive;
        TextView positive1 = (TextView) app.util.AppUtils.findChildById(view, positive);
        if (positive1 != null) {
            // pass becomes firstView and positive becomes secondView. initViews casts them back on
            // that basis, so the order here must match.
            return this.binding = new BindingWrapper((LinearLayout) view, pass1, positive1, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(positive)));
    }

    /**
     * Relies on binding having been assigned in inflateBinding. The Done key on the password field
     * routes to the same click as the positive button.
     */
    @Override
    public final void initViews() {
        ((TextView) this.binding.secondView).setOnClickListener(v -> {
            presenter.onPassword(((TextInputEditText) binding.firstView).getText().toString());
            dismiss();
        });
        ((TextInputEditText) this.binding.firstView).setOnEditorActionListener(new EditorActionListener(this, 0));
    }
}
