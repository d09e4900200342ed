package app.dialog;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;

/** Chooses a subtitle file: the listener picks one, else a document picker opens; the host hears when done. */
public class SubtitleDialog extends DialogFragment {
    public Activity activity;
    public Listener listener;
    public Host host;

    public interface Listener {
        void onPickSubtitle(SubtitleDialog dialog);
    }

    public interface Host {
        void afterPick();
    }
}
