package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.TaggedCallback;
import app.record.Episode;

/** Lists a video's episodes for its host screen to play. */
public class EpisodeDialog extends BottomSheetDialogFragment {
    public static int FLAG;
    public FragmentActivity hostActivity;
    public boolean singleChoice;
    public List<Episode> episodes = new ArrayList<>();

    public boolean isSingleChoice() {
        return singleChoice;
    }

    /** Shows the episodes over the host; a picked one goes to the host (TaggedCallback.onItemClick). */
    public static void show(FragmentActivity host, List<Episode> episodes) {
        EpisodeDialog dialog = new EpisodeDialog();
        dialog.hostActivity = host;
        dialog.episodes = episodes;
        dialog.show(host.getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, episodes));
        list.setOnItemClickListener((parent, view, position, id) -> new TaggedCallback(this, 0).onItemClick(episodes.get(position)));
        return list;
    }
}
