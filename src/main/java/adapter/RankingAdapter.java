/*
 * Shows a ranking as one TextView row per RankingItem, inflated from adapter_ranking and labelled
 * with place, title and play count. setItems replaces the whole list and redraws every row, and
 * each bound row gets a RankingActivity.Listener built from the activity and that row's item,
 * which opens the video on click.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.RankingItem;

import com.ixtevex.android.tv.ui.activity.RankingActivity;

import java.util.ArrayList;
import java.util.List;

import vip.qlys.con.R;

/** Lists a ranking: place, title and play count per row; a row opens its video (RankingActivity.Listener). */
public final class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    public final RankingActivity context;
    public final List<RankingItem> items = new ArrayList<>();

    public RankingAdapter(RankingActivity context) {
        this.context = context;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /**
     * Copies the entries into items, so later changes to the caller's list are not seen;
     * notifyDataSetChanged then rebinds every row.
     */
    public void setItems(List<RankingItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout's root must itself be a TextView for this cast; attachToRoot false leaves
        // adding the row to RecyclerView.
        return new Holder((TextView) LayoutInflater.from(context).inflate(R.layout.adapter_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RankingItem item = items.get(position);
        // For example ranking 1, name "Film" and count 250 give "1. Film  250", with two spaces
        // before the count.
        holder.text.setText(item.ranking + ". " + item.vodName + "  " + item.playCount);
        holder.text.setOnClickListener(new RankingActivity.Listener(context, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
