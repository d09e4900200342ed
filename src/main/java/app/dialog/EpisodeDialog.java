/*
 * A bottom sheet whose whole content is a CustomRecyclerView driven by a ListPickerDialog. The
 * static show stores the host and the episode list on a new instance before showing it, and
 * onCreateView later builds the list from those fields. A click maps its position back into the
 * same list and forwards that episode through a TaggedCallback tagged 0, built with this sheet.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtevex.android.tv.ui.custom.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.TaggedCallback;
import app.record.Episode;
import vip.qlys.con.R;

/** Lists a video's episodes (a ListPickerDialog) for its host screen to play. */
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
        // The reference is stored, not a copy, so onCreateView reads the caller's list as it is at
        // that time.
        dialog.episodes = episodes;
        dialog.show(host.getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomRecyclerView list = new CustomRecyclerView(inflater.getContext());
        // ListHolder.Binding looks up R.id.recycler under the root it is given, and here the list
        // itself is that root, so the id must be set before the picker is built.
        list.setId(R.id.recycler);
        ListPickerDialog picker = new ListPickerDialog(list);
        picker.adapter.setItems(episodes);
        picker.adapter.listener = position -> new TaggedCallback(this, 0).onItemClick(episodes.get(position));
        return list;
    }
}
