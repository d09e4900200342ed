package app.secure;

/** The payment choice (WeChat, Alipay or cancel). */
public class PaymentDialog extends OptionSheet {
    public app.player.binding.PaymentDialogBinding binding;
}
