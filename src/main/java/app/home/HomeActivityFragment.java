package app.home;

import app.base.BaseFragment;
import app.presenter.HomeCallbacks;

import com.ixtevex.android.tv.ui.activity.HomeActivity;

/** The poster home page (UI modes 0 to 2): its host and history row. */
public class HomeActivityFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    public HomeCallbacks callbacks;

    public final HomeActivity getHomeActivity() {
        return (HomeActivity) getActivity();
    }

    public final void setSelectionEnabled(boolean enabled) {
        callbacks.selectionEnabled = enabled;
    }
}
