package files;

import android.app.Dialog;

import java.io.File;

/** Picks a local file in its dialog. */
public final class FileChooser {
    public Dialog dialog;

    public interface OnFileChosen {
        void onFileChosen(File file);
    }
}
