package home;

import androidx.fragment.app.DialogFragment;

import bean.Entry;

/** A dialog of entries; what a clicked entry does is the dialog's own. */
public abstract class EntryFragment extends DialogFragment {
    public abstract void onEntryClick(Entry entry);
}
