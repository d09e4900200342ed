/*
 * A dialog fragment that asks for a password. It inflates a layout with a text field and a confirm
 * button. Tapping the button or pressing Done on the keyboard hands the typed text to the host and
 * closes the dialog. initViews reads the binding that inflateBinding stores, so inflateBinding
 * must run first.
 */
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
    /**
     * Matches the mode value 0 that EditorActionListener treats as a PasswordDialog target.
     */
    public static final int MODE_PASSWORD = 0;
    public BindingWrapper binding;
    /**
     * Not assigned in this class, and it must be set before the confirm button is clicked, or the
     * click throws NullPointerException.
     */
    public PasswordHost host;

    @Override
    public final void onStart() {
        super.onStart();
        // Width is fixed at 250 dp; the height matches the parent.
        getDialog().getWindow().setLayout(ResourceUtils.dp(250), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_pass, container, false);
        int passId = R.id.pass;
        TextInputEditText passField = (TextInputEditText) app.util.AppUtils.findChildById(view, passId);
        if (passField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(passId)));
        }
        int positiveId = R.id.positive;
        TextView positiveButton = (TextView) app.util.AppUtils.findChildById(view, positiveId);
        if (positiveButton != null) {
            // The field comes first and the button second. initViews and EditorActionListener rely
            // on this order, reading firstView as the field and secondView as the button.
            return this.binding = new BindingWrapper((LinearLayout) view, passField, positiveButton, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(positiveId)));
    }

    /**
     * The Done key reaches the host through the same click handler, because EditorActionListener
     * mode 0 calls performClick on this button.
     */
    @Override
    public final void initViews() {
        ((TextView) this.binding.secondView).setOnClickListener(v -> {
            host.onPassword(((TextInputEditText) binding.firstView).getText().toString());
            // The host receives the text before the fragment closes.
            dismiss();
        });
        ((TextInputEditText) this.binding.firstView).setOnEditorActionListener(new EditorActionListener(this, 0));
    }
}
