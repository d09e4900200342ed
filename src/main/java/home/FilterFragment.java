package home;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** A page filtered by the chosen value of each filter key; reload shows it anew. */
public abstract class FilterFragment extends Fragment {
    public final Map<String, String> filters = new HashMap<>();

    public abstract void reload();
}
