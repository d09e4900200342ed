package com.ixtevex.android.tv.ui.activity;

import android.view.View;

import com.bumptech.glide.e_2;
import com.ixtevex.android.tv.App;

import app.home.HomeFragment;
import app.home.SimpleHomeFragment;
import app.prefs2.PrefsHelper;
import app.task.TaskRunnable;
import app.ui.HomeBinding;

import base.BaseActivity;

import vip.qlys.con.R;

/** The launcher: hosts the home page of the chosen UI mode under a header with the city's weather. */
public class HomeActivity extends BaseActivity {
    public static int REQUEST_CODE = 1001;
    public static int FLAG;
    public static int $r8$clinit;
    public HomeBinding binding;

    @Override
    public v4.a_2 getBinding() {
        return binding = HomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        refreshHome();
    }

    /** Shows a fresh home page of the UI mode (e_2.a0()): 3 the simple page, any other the grid page. */
    public void refreshHome() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, e_2.a0() == 3 ? new SimpleHomeFragment() : new HomeFragment()).commitNow();
        App.post(new TaskRunnable(new Refresher(this), 20));
    }

    /** Reloads the configuration from the start: the screen is built again. */
    public void reload() {
        recreate();
    }

    public void collapseHeader() {
        binding.header.setVisibility(View.GONE);
        binding.collapsedHeader.setVisibility(View.VISIBLE);
    }

    /** The weather city's name, as the settings hold it. */
    public String getLocationName() {
        return PrefsHelper.getStringOr("WEATHER_CITY_NAME", "北京");
    }

    /** Loads the configuration of the home page. */
    public static final class ConfigLoader {
        public final HomeActivity this$0;

        public ConfigLoader(HomeActivity activity) {
            this$0 = activity;
        }

        /** The link dialog's callback: reloads the home when the link is reset. */
        public static final class LinkCallback {
            public final ConfigLoader this$1;

            public LinkCallback(ConfigLoader loader) {
                this$1 = loader;
            }
        }
    }

    /** Refreshes the home once it is loaded: hides the overlay, then checks for a notice. */
    public static final class Refresher {
        public final HomeActivity this$0;

        public Refresher(HomeActivity activity) {
            this$0 = activity;
        }
    }

    /** Goes on with the home once the storage permission is answered. */
    public static final class PermissionTask implements Runnable {
        public final HomeActivity activity;
        public final boolean granted;

        public PermissionTask(HomeActivity activity, boolean granted) {
            this.activity = activity;
            this.granted = granted;
        }

        @Override
        public void run() {
            activity.refreshHome();
        }
    }
}
