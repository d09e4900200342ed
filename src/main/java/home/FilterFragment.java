package home;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** A category's page with its chosen filters (key to value); reload shows it anew with them. */
public abstract class FilterFragment extends Fragment {
    public final Map<String, String> filters = new HashMap<>();

    public abstract void reload();
}
