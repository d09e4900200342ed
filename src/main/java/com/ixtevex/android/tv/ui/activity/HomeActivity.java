package com.ixtevex.android.tv.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import app.util.AppUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.lvdou.bean.Adm;

import app.bean.SiteConfig;
import app.config.VodConfig;
import app.dialog.InputDialog;
import app.dialog.LinkDialog;
import app.dispatch.DispatchRunnable;
import app.home.HomeActivityFragment;
import app.home.HomeFragment;
import app.home.SimpleHomeFragment;
import app.io.FileUtils;
import app.prefs.PrefsHelper;
import app.net.HttpFetcher;
import app.secure.ApiUrls;
import app.secure.HomeConfigStore;
import app.task.TaskRunnable;
import app.task.UiTaskRunnable;
import app.ui.HomeBinding;
import app.ui.event.HomeRefreshCallback;
import app.ui.event.HomeUiCallback;
import app.ui.event.HomeUiNotifier;
import app.weather.WeatherHelper;

import base.BaseActivity;
import dialog.NoticeDialog;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import response.ConfigResponse;
import upgrade.UpgradeChecker;

import vip.qlys.con.R;

/** The launcher: hosts the home page of the chosen UI mode under a header with the city's weather. */
public class HomeActivity extends BaseActivity {
    public static int REQUEST_CODE = 1001;
    public static int FLAG;
    public static int $r8$clinit;
    public HomeBinding binding;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = HomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        new androidx.appcompat.widget.m_2(this).i("android.permission.WRITE_EXTERNAL_STORAGE").e(new app.dispatch.TaggedListener(this, 6));
        WeatherHelper.getWeather(new HomeUiCallback(this));
        new ConfigLoader(this).start();
    }

    @Override
    public void initEvent() {
        findViewById(R.id.setting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        binding.infoImage.setOnClickListener(v -> new NoticeDialog(this).dialog.show());
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A config loaded elsewhere (the settings' reload): the home shows its sites. */
    @org.greenrobot.eventbus.Subscribe
    public void onRefresh(app.event.RefreshEvent event) {
        if (event.type == 0) refreshHome();
    }

    /** Loads the sites of the config in use (SiteConfig.chosen), then shows the home again. */
    public void loadSites() {
        VodConfig.loadSite(SiteConfig.chosen(), new HomeRefreshCallback(this));
    }

    /** Shows a fresh home page of the UI mode (AppUtils.getHomeUi()): 0 to 2 the poster page, 3 the simple page, any other the grid page. */
    public void refreshHome() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, AppUtils.getHomeUi() < 3 ? new HomeActivityFragment() : AppUtils.getHomeUi() == 3 ? new SimpleHomeFragment() : new HomeFragment()).commitNowAllowingStateLoss();
        showWallpaper();
    }

    /**
     * Shows the config's wallpaper as the window's background: the file WallpaperSetter kept ("wall"), else its address
     * ("wall_url"); a config without one has the theme's plain background.
     */
    public void showWallpaper() {
        if (VodConfig.Loader.instance.getUrl().isEmpty()) {
            getWindow().setBackgroundDrawableResource(android.R.color.black);
            return;
        }
        File file = FileUtils.getFile(PrefsHelper.getInt("wall", 0));
        if (file.length() > 0) {
            getWindow().setBackgroundDrawable(Drawable.createFromPath(file.getPath()));
            return;
        }
        Glide.with(this).load(PrefsHelper.getString("wall_url")).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                getWindow().setBackgroundDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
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

    /** Loads the admin configuration from the admin link (asked for when none is kept), then the sites and the update check. */
    public static final class ConfigLoader extends config.ConfigLoader {
        public final HomeActivity activity;

        public ConfigLoader(HomeActivity activity) {
            this.activity = activity;
        }

        public void start() {
            if (PrefsHelper.getString("adm_url").isEmpty()) {
                InputDialog input = new InputDialog(activity);
                input.listener = text -> {
                    if (!text.isEmpty()) PrefsHelper.put("adm_url", text);
                    start();
                };
                input.dialog.show();
                return;
            }
            App.execute(() -> {
                try {
                    App.post(new DispatchRunnable(this, new ConfigResponse(HttpFetcher.fetchText(ApiUrls.get("api/config"))), 10));
                } catch (Exception e) {
                    App.post(this::fail);
                }
            });
        }

        /** Keeps each field of the configuration under its own key, then loads the sites and checks for an update. */
        @Override
        public void handleResponse(ConfigResponse response) {
            try {
                JSONObject data = new JSONObject(response.body).getJSONObject("data");
                for (java.util.Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = data.get(key);
                    PrefsHelper.put(key, value instanceof JSONObject || value instanceof JSONArray ? value.toString() : value);
                }
                app.config.AppConfigHolder.config.url = ApiUrls.get("api/config");
                app.config.AppConfigHolder.config.money = data.optString("money");
                site.ConfigHolder.instance = App.instance.gson.fromJson(response.body, site.ConfigHolder.class);
            } catch (Exception e) {
                fail();
                return;
            }
            App.post(new TaskRunnable(new Refresher(activity), 20));
            // The header's info image tells of a notice not yet read.
            List<String> read = PrefsHelper.get("read_messages", new ArrayList<>());
            for (Adm.DataBean.NoticeListBean notice : HomeConfigStore.getNoticeList()) {
                if (!read.contains(String.valueOf(notice.getId()))) {
                    App.post(new UiTaskRunnable(activity, 23));
                    break;
                }
            }
            activity.loadSites();
            WeatherHelper.getWeather(new HomeUiNotifier(activity));
            UpgradeChecker.Loader.INSTANCE.start(activity);
        }

        /** The admin configuration could not be had: the link dialog opens it or resets it. */
        public void fail() {
            new LinkDialog(activity, new LinkCallback(this));
        }

        /** The link dialog's callback: reloads the home when the link is reset. */
        public static final class LinkCallback {
            public final ConfigLoader loader;

            public LinkCallback(ConfigLoader loader) {
                this.loader = loader;
            }
        }
    }

    /** Refreshes the home once it is loaded: hides the overlay, then checks for a notice. */
    public static final class Refresher {
        public final HomeActivity activity;

        public Refresher(HomeActivity activity) {
            this.activity = activity;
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
