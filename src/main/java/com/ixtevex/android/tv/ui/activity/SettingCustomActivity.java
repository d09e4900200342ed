/*
 * Loads one label array per multi-choice setting from resources. Each row's text is then filled by
 * indexing that array with the option value currently stored. Clicks are routed by position: seven
 * rows go to SettingCustomClickListener and six go to SettingSwitchListener, each listener tagged
 * with its row's index. The speed row also has a long-click listener. The weather city row opens a
 * city picker and fetches the weather for the city chosen.
 */
package com.ixtevex.android.tv.ui.activity;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;

import app.prefs.PrefsHelper;
import app.ui.event.CityWeatherCallback;
import app.ui.event.SettingCustomClickListener;
import app.ui.event.SettingLongClickListener;
import app.ui.event.SettingSwitchListener;
import app.weather.WeatherApi;
import base.BaseActivity;
import base.Views;
import dialog.CityDialog;
import vip.qlys.con.R;

/** The custom settings screen: each row shows its current option. */
public class SettingCustomActivity extends BaseActivity {
    public Binding binding;
    /**
     * These label arrays are filled once in initView. An entry's index is the stored option value
     * it names.
     */
    public String[] configCache;
    public String[] playerUi;
    public String[] fullscreenMenuKey;
    public String[] smallWindowBackKey;
    public String[] quality;
    public String[] appMode;
    public String[] webCore;
    public String[] episode;

    @Override
    public androidx.viewbinding.ViewBinding getBinding() {
        return binding = new Binding(getLayoutInflater().inflate(R.layout.activity_setting_custom, null));
    }

    @Override
    public void initView() {
        configCache = getResources().getStringArray(R.array.select_config_cache);
        playerUi = getResources().getStringArray(R.array.select_player_ui);
        fullscreenMenuKey = getResources().getStringArray(R.array.select_fullscreen_menu_key);
        smallWindowBackKey = getResources().getStringArray(R.array.select_small_window_back_key);
        quality = getResources().getStringArray(R.array.select_quality);
        appMode = getResources().getStringArray(R.array.select_app_mode);
        webCore = getResources().getStringArray(R.array.select_web_core);
        episode = getResources().getStringArray(R.array.select_episode);
        binding.removeAdText.setText(getSwitch(AppUtils.isRemoveAd()));
        // Each lookup indexes an array by a stored option, so a stored value at or beyond the
        // array's length throws ArrayIndexOutOfBoundsException. For example, if
        // select_config_cache has three entries, only the values 0, 1 and 2 can be shown.
        binding.configCacheText.setText(configCache[AppUtils.getConfigCache()]);
        binding.playerUiText.setText(playerUi[AppUtils.getPlayerUi()]);
        binding.fullscreenMenuKeyText.setText(fullscreenMenuKey[AppUtils.getFullscreenMenuKey()]);
        binding.smallWindowBackKeyText.setText(smallWindowBackKey[AppUtils.getSmallWindowBackKey()]);
        binding.speedText.setText(getSpeedText());
        binding.qualityText.setText(quality[AppUtils.getQuality()]);
        // The app mode labels are indexed by the home UI option.
        binding.appModeText.setText(appMode[AppUtils.getHomeUi()]);
        binding.webCoreText.setText(webCore[AppUtils.getWebCore()]);
        binding.episodeText.setText(episode[AppUtils.getEpisode()]);
        binding.incognitoText.setText(getSwitch(AppUtils.isIncognito()));
        // The picked city's code is sent to WeatherApi.fetch. Its name and code both go to the
        // callback that handles the result.
        findViewById(R.id.weatherCityText).setOnClickListener(v -> new CityDialog(this, city -> WeatherApi.fetch(city.code, new CityWeatherCallback(this, city.name, city.code))));
    }

    @Override
    public void initEvent() {
        // A row's position here is its SettingCustomClickListener tag, so speed is 0 and the
        // address row is 4. The address row is looked up directly because Binding has no field for
        // it. Reordering this array changes every following tag.
        View[] rows = {binding.speedText, binding.removeAdText, binding.configCacheText, binding.playerUiText, findViewById(R.id.address), binding.fullscreenMenuKeyText, binding.smallWindowBackKeyText};
        for (int i = 0; i < rows.length; i++) rows[i].setOnClickListener(new SettingCustomClickListener(this, i));
        // Same positional tagging for SettingSwitchListener: quality is 0, reset is 3 and
        // incognito is 5.
        View[] switches = {binding.qualityText, binding.appModeText, binding.webCoreText, findViewById(R.id.reset), binding.episodeText, binding.incognitoText};
        for (int i = 0; i < switches.length; i++) switches[i].setOnClickListener(new SettingSwitchListener(this, i));
        // The speed row now has both a click listener (tag 0 above) and a long-click listener (tag
        // 2).
        binding.speedText.setOnLongClickListener(new SettingLongClickListener(this, 2));
    }

    public String getSwitch(boolean on) {
        // Turns a boolean setting into the on or off label.
        return getString(on ? R.string.setting_on : R.string.setting_off);
    }

    public String getSpeedText() {
        // Float concatenation keeps the decimal. The default 1.0 shows as "1.0x" and a stored 1.5
        // shows as "1.5x".
        return PrefsHelper.get("play_speed", 1.0F) + "x";
    }

    public static final class Binding implements androidx.viewbinding.ViewBinding {
        public final View root;
        public final TextView removeAdText;
        public final TextView configCacheText;
        public final TextView playerUiText;
        public final TextView fullscreenMenuKeyText;
        public final TextView smallWindowBackKeyText;
        public final TextView speedText;
        public final TextView qualityText;
        public final TextView appModeText;
        public final TextView webCoreText;
        public final TextView episodeText;
        public final TextView incognitoText;

        /**
         * Each view is looked up by id once, when the binding is built.
         */
        public Binding(View root) {
            this.root = root;
            removeAdText = Views.find(root, R.id.removeAdText);
            configCacheText = Views.find(root, R.id.configCacheText);
            playerUiText = Views.find(root, R.id.playerUiText);
            fullscreenMenuKeyText = Views.find(root, R.id.fullscreenMenuKeyText);
            smallWindowBackKeyText = Views.find(root, R.id.smallWindowBackKeyText);
            speedText = Views.find(root, R.id.speedText);
            qualityText = Views.find(root, R.id.qualityText);
            appModeText = Views.find(root, R.id.appModeText);
            webCoreText = Views.find(root, R.id.webCoreText);
            episodeText = Views.find(root, R.id.episodeText);
            incognitoText = Views.find(root, R.id.incognitoText);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
