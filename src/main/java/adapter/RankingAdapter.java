package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.RankingItem;

import java.util.ArrayList;
import java.util.List;

import vip.qlys.con.R;

/** Lists a ranking: place, title and play count per row. */
public final class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    public final Context context;
    public final List<RankingItem> items = new ArrayList<>();

    public RankingAdapter(Context context) {
        this.context = context;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public void setItems(List<RankingItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.adapter_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RankingItem item = items.get(position);
        holder.text.setText(item.ranking + ". " + item.vodName + "  " + item.playCount);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
