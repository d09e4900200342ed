/*
 * Inflates the notice layout and fills its recycler with the notice list from HomeConfigStore
 * through an adapter that receives this instance. It wraps the root in a plain Dialog that the
 * constructor does not show. The layout's web view and text view are kept as fields, and webMode
 * starts true.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.NoticeAdapter;
import app.secure.HomeConfigStore;
import base.Views;
import vip.qlys.con.R;

/** Lists the notices; the one clicked shows as a web page (binding.webView) or text (textView). */
public class NoticeDialog {
    public Binding binding;
    public TextView textView;
    /** Whether the notice shows as a web page. */
    public boolean webMode = true;
    public final Dialog dialog;

    public NoticeDialog(Context context) {
        // Inflated with no parent, so the XML root's layout params are not applied; setContentView
        // gives the view its parent later.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        binding = new Binding(Views.find(root, R.id.webView));
        textView = Views.find(root, R.id.text);
        NoticeAdapter adapter = new NoticeAdapter(this);
        adapter.setItems(HomeConfigStore.getNoticeList());
        RecyclerView list = Views.find(root, R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // A plain Dialog rather than AlertDialogBuilder, so the inflated layout fills the whole
        // content with no title or buttons.
        dialog = new Dialog(context);
        dialog.setContentView(root);
    }

    /**
     * Holds the layout's web view as its only field.
     */
    public static final class Binding {
        public final com.tencent.smtt.sdk.WebView webView;

        public Binding(com.tencent.smtt.sdk.WebView webView) {
            this.webView = webView;
        }
    }
}
