package fragment;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** A page of the search across sites: the videos found so far. */
public class CollectFragment extends Fragment {
    public final List<Object> videos = new ArrayList<>();

    public void addVideos(List<?> list) {
        videos.addAll(list);
    }
}
