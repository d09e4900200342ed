package app.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import files.FileChooser;
import model.LocalFile;

/** Opens a chosen local file in its owner. */
public final class FileDialog {
    public Owner owner;
    public FileChooser chooser;
    public BottomSheetDialogFragment sheet;

    public interface Owner {
        void openFile(LocalFile file);
    }
}
