package app.dialog;

import android.app.Activity;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.App;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.secure.ApiClient;
import app.secure.PaymentDialog;
import app.secure.UserStore;
import app.util.ToastUtils;
import dialog.AlertDialogBuilder;
import home.HomeTaskRunnable;
import vip.qlys.con.R;

/** Lists the VIP combos (a JSON array; each row its name, days and price) under the price; the adapter's selected one is checked. */
public final class ComboDialog {
    public final ComboClickAdapter adapter = new ComboClickAdapter();
    public final AlertDialogBuilder builder;
    public final String[] combos;
    public final Activity activity;
    public final String json;

    public ComboDialog(Activity activity, String money, String json) {
        this.activity = activity;
        this.json = json;
        builder = new AlertDialogBuilder(activity, 0).setTitle(money);
        String[] items;
        try {
            JSONArray array = new JSONArray(json);
            items = new String[array.length()];
            for (int i = 0; i < items.length; i++) {
                JSONObject combo = array.getJSONObject(i);
                items[i] = activity.getString(R.string.combo_item, combo.optString("name"), combo.optString("days"), combo.optString("price"));
            }
        } catch (Exception e) {
            items = new String[]{json};
        }
        combos = items;
    }

    /** Shows the combos; it stays until the user pays for the chosen one or leaves the screen. */
    public void show() {
        builder.setSingleChoiceItems(combos, adapter.selected, (dialog, which) -> adapter.selected = which);
        builder.setPositiveButton(R.string.dialog_positive, (dialog, which) -> pay());
        builder.setNegativeButton(R.string.dialog_negative, (dialog, which) -> activity.finish());
        builder.params.cancelable = false;
        builder.display();
    }

    /**
     * The payment dialog (HomeTaskRunnable 16, DispatchRunnable 17) for the chosen combo: the way picked goes to the
     * admin server and its answer is told; paid, the screen starts again (the user is checked anew), else the combos
     * show again.
     */
    public void pay() {
        PaymentDialog payment = new PaymentDialog();
        payment.listener = way -> {
            if ("cancel".equals(way)) {
                show();
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("combo_id", comboId());
            params.put("pay_type", way);
            new ApiClient().post("api/users/pay", UserStore.getToken(), params, new RequestCallback() {
                @Override
                public void onResponse(String reply) {
                    try {
                        JSONObject result = new JSONObject(reply);
                        ToastUtils.show(result.optString("msg"));
                        if (result.optInt("code") == 1) {
                            activity.recreate();
                            return;
                        }
                    } catch (JSONException e) {
                        ToastUtils.show(reply);
                    }
                    show();
                }

                @Override
                public void onError(String error) {
                    super.onError(error);
                    show();
                }
            });
        };
        App.execute(new HomeTaskRunnable(payment, activity, 16));
    }

    /** The chosen combo's id. */
    public String comboId() {
        try {
            return new JSONArray(json).getJSONObject(adapter.selected).optString("id");
        } catch (JSONException e) {
            return "";
        }
    }

    /** Which combo is chosen. */
    public static final class ComboClickAdapter {
        public int selected = -1;
    }
}
