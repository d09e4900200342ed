package click;

import android.view.View;

import app.secure.PaymentDialog;

/** The payment dialog's Alipay button: tells the listener and closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PaymentDialog sheet = (PaymentDialog) target;
        sheet.listener.onResult("alipay");
        sheet.dismiss();
    }
}
