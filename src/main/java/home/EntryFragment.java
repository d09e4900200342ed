package home;

import androidx.fragment.app.Fragment;

import bean.Entry;

/** A page of entries; what a clicked entry opens is the page's own. */
public abstract class EntryFragment extends Fragment {
    public abstract void onEntryClick(Entry entry);
}
