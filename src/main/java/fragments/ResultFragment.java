package fragments;

import androidx.fragment.app.Fragment;

import model.PlayerResult;

/** A page of results that grows page by page. */
public abstract class ResultFragment extends Fragment {
    public final Pager pager = new Pager();

    /** The page reached and whether another may follow. */
    public static final class Pager {
        public int page = 1;
        public boolean hasMore = true;

        public void update(PlayerResult result) {
            hasMore = !result.getList().isEmpty();
        }
    }
}
