/*
 * Shows each notice's content as the text of the TextView rows the base ItemAdapter creates, and
 * binds a click that hands this adapter and the notice to MultiActionListener with kind 2.
 */
package adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.lvdou.bean.Adm;

import app.adapter.ItemAdapter;
import app.listener.MultiActionListener;

/** Lists the notices; a click goes to the listener (a NoticeDialog) through MultiActionListener 2. */
public class NoticeAdapter extends ItemAdapter {
    public final Object listener;

    public NoticeAdapter(Object listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base is not called here, so its position click listener is never set; an item that
        // is not a notice bean throws ClassCastException.
        Adm.DataBean.NoticeListBean notice = (Adm.DataBean.NoticeListBean) items.get(position);
        ((TextView) holder.itemView).setText(notice.getContent());
        holder.itemView.setOnClickListener(new MultiActionListener(this, notice, 2));
    }
}
