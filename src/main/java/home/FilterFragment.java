package home;

import java.util.HashMap;
import java.util.Map;

import fragments.ResultFragment;

/** A category's page with its chosen filters (key to value); reload shows it anew with them. */
public abstract class FilterFragment extends ResultFragment {
    public final Map<String, String> filters = new HashMap<>();

    public abstract void reload();
}
