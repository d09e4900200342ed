package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.click.ActionClickListener;
import app.ui.click.TaskClickListener;
import bean.Entry;
import home.EntryFragment;
import presenter.EntryPresenter;
import vip.qlys.con.R;

/**
 * Chooses a subtitle: one of the player's subtitles in its list, or a file (the listener picks one, else a document
 * picker opens; the host hears when picking starts), or the caption style; the host takes the subtitle chosen.
 */
public class SubtitleDialog extends EntryFragment {
    public Activity activity;
    public Listener listener;
    public Host host;
    public final EntryPresenter presenter = new EntryPresenter(this);

    public interface Listener {
        void onPickSubtitle(SubtitleDialog dialog);
    }

    public interface Host {
        void afterPick();

        void onSubtitle(Entry subtitle);
    }

    /** Shows the dialog over the host screen, listing the subtitles it has. */
    public static <T extends FragmentActivity & Host> void show(T host, List<Entry> subtitles) {
        SubtitleDialog dialog = new SubtitleDialog();
        dialog.activity = host;
        dialog.host = host;
        dialog.presenter.setItems(subtitles);
        dialog.show(host.getSupportFragmentManager(), null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_subtitle, container, false);
        root.findViewById(R.id.choose).setOnClickListener(new ActionClickListener(this, 16));
        root.findViewById(R.id.option).setOnClickListener(new TaskClickListener(this, 16));
        RecyclerView list = root.findViewById(R.id.recycler);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(presenter);
        return root;
    }

    /** The file the document picker returned is the subtitle chosen. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 9999 || resultCode != Activity.RESULT_OK) return;
        Entry subtitle = new Entry();
        subtitle.name = data.getData().getLastPathSegment();
        subtitle.url = data.getData().toString();
        onEntryClick(subtitle);
    }

    @Override
    public void onEntryClick(Entry subtitle) {
        host.onSubtitle(subtitle);
        dismiss();
    }
}
