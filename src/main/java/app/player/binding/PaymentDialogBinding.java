/*
 * Holds the payment dialog's root and five text views as the caller gives them, and returns the
 * root as the binding's view. Nothing is inflated, looked up or checked.
 */
package app.player.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The payment dialog's views. */
public final class PaymentDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView alipay, cancel, desc, version, wechat;

    /**
     * The five text arguments share one type, so a call must follow the parameter order alipay,
     * cancel, desc, version, wechat.
     */
    public PaymentDialogBinding(LinearLayout root, TextView alipay, TextView cancel, TextView desc, TextView version, TextView wechat) {
        this.root = root;
        this.alipay = alipay;
        this.cancel = cancel;
        this.desc = desc;
        this.version = version;
        this.wechat = wechat;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
