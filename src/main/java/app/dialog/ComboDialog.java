package app.dialog;

import android.app.Activity;

import org.json.JSONArray;

import dialog.AlertDialogBuilder;

/** Lists the VIP combos (a JSON array) under the price; the adapter's selected one is checked. */
public final class ComboDialog {
    public final ComboClickAdapter adapter = new ComboClickAdapter();
    public final AlertDialogBuilder builder;
    public final String[] combos;

    public ComboDialog(Activity activity, String money, String json) {
        builder = new AlertDialogBuilder(activity, 0).setTitle(money);
        String[] items;
        try {
            JSONArray array = new JSONArray(json);
            items = new String[array.length()];
            for (int i = 0; i < items.length; i++) items[i] = array.get(i).toString();
        } catch (Exception e) {
            items = new String[]{json};
        }
        combos = items;
    }

    public void show() {
        builder.setSingleChoiceItems(combos, adapter.selected, (dialog, which) -> adapter.selected = which);
        builder.show();
    }

    /** Which combo is chosen. */
    public static final class ComboClickAdapter {
        public int selected = -1;
    }
}
