package app.dialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Lists a video's episodes for its host screen to play. */
public class EpisodeDialog extends BottomSheetDialogFragment {
    public static int FLAG;
    public FragmentActivity hostActivity;
    public boolean singleChoice;

    public boolean isSingleChoice() {
        return singleChoice;
    }
}
