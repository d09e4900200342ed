/*
 * Builds a TV home screen that shows a clock, weather, a three-day forecast and a row grid, and
 * reacts to item clicks. onCreateView inflates the layout and collects every required child view
 * into a binding, failing fast if any is absent. onViewCreated then starts a clock task on a
 * main-thread Handler, attaches the panel click listeners, shows and observes weather only when
 * the weather_enabled preference allows it, and builds the grid adapter. Weather and forecast data
 * reach the screen through the static applyWeather and applyForecast, which hop onto the UI
 * thread. refreshForecast chooses between cached JSON in preferences, fixed sample days when no
 * API key is set, and an HTTP request. The lifecycle methods post and remove the same clock task,
 * and onDestroy finally drops the handler and adapter.
 */
package app.home;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;

import app.grid.SpacedRowPresenter;
import app.grid.RowPresenterSelector;
import app.base.BaseFragment;
import app.weather.WeatherIcons;
import app.model.VideoItem;
import app.player.binding.PlayerScreenBinding;
import app.prefs.PrefsHelper;
import app.ui.callback.ItemCallbacks;
import common.KotlinIntrinsics;
import app.weather.ForecastCallback;
import app.weather.QWeatherApi;
import app.weather.WeatherHttpClient;
import app.util.ResourceUtils;
import app.weather.WeatherRepository;

import com.ixtevex.android.tv.ui.activity.VideoActivity;
import com.ixtevex.android.tv.ui.custom.ProgressLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import vip.qlys.con.R;

// 简化的首页Fragment
public class SimpleHomeFragment extends BaseFragment implements ItemCallbacks.ItemCallback {

    public static final int NONE = 0;

    /**
     * Assigned only by onCreateView. Most methods read it without a check, but
     * updateForecastViews, applyWeather and applyForecast check it for null first.
     */
    public PlayerScreenBinding binding;
    /**
     * Created by initRecyclerView and wrapped in an ItemBridgeAdapter for the grid. It is null if
     * that setup threw, and it is set to null again by onDestroy.
     */
    public androidx.leanback.widget.ArrayObjectAdapter adapter;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread. It is created
     * together with clockTask in onViewCreated and cleared in onDestroy.
     */
    public Handler mainHandler;
    /**
     * The single runnable that the lifecycle methods post and remove. It has to stay the same
     * instance, because removeCallbacks only drops posts of that exact object.
     */
    public ClockTicker clockTask;

    @Override
    public final ViewBinding onCreateView(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the returned
        // view becomes the binding root.
        View root = inflater.inflate(R.layout.fragment_home_simple, container, false);
        // 逐个查找必需的子视图，缺失时抛出异常
        int id;
        // Each lookup stores its resource id in id before it searches. A break out of this
        // labelled block therefore leaves id naming the first view that could not be found, and
        // the code after the block uses it for the error. If every lookup succeeds, the return
        // inside the block skips that code.
        missingId:
        {
            id = R.id.big_clock;
            TextView bigClock = (TextView) app.util.AppUtils.findChildById(root, id);
            if (bigClock == null) {
                break missingId;
            }
            id = R.id.btn_collect;
            LinearLayout btnCollect = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (btnCollect == null) {
                break missingId;
            }
            id = R.id.btn_history;
            LinearLayout btnHistory = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (btnHistory == null) {
                break missingId;
            }
            id = R.id.btn_live;
            LinearLayout btnLive = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (btnLive == null) {
                break missingId;
            }
            id = R.id.btn_mine;
            LinearLayout btnMine = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (btnMine == null) {
                break missingId;
            }
            id = R.id.btn_ranking;
            LinearLayout btnRanking = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (btnRanking == null) {
                break missingId;
            }
            id = R.id.btn_search;
            LinearLayout btnSearch = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = R.id.date_text;
            TextView dateText = (TextView) app.util.AppUtils.findChildById(root, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.forecastContainer;
            LinearLayout forecastContainer = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (forecastContainer == null) {
                break missingId;
            }
            id = R.id.forecast_day1_date;
            TextView forecastDay1Date = (TextView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay1Date == null) {
                break missingId;
            }
            id = R.id.forecast_day1_icon;
            ImageView forecastDay1Icon = (ImageView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay1Icon == null) {
                break missingId;
            }
            id = R.id.forecast_day1_temp;
            TextView forecastDay1Temp = (TextView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay1Temp == null) {
                break missingId;
            }
            id = R.id.forecast_day2_date;
            TextView forecastDay2Date = (TextView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay2Date == null) {
                break missingId;
            }
            id = R.id.forecast_day2_icon;
            ImageView forecastDay2Icon = (ImageView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay2Icon == null) {
                break missingId;
            }
            id = R.id.forecast_day2_temp;
            TextView forecastDay2Temp = (TextView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay2Temp == null) {
                break missingId;
            }
            id = R.id.forecast_day3_date;
            TextView forecastDay3Date = (TextView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay3Date == null) {
                break missingId;
            }
            id = R.id.forecast_day3_icon;
            ImageView forecastDay3Icon = (ImageView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay3Icon == null) {
                break missingId;
            }
            id = R.id.forecast_day3_temp;
            TextView forecastDay3Temp = (TextView) app.util.AppUtils.findChildById(root, id);
            if (forecastDay3Temp == null) {
                break missingId;
            }
            id = R.id.function_buttons;
            LinearLayout functionButtons = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (functionButtons == null) {
                break missingId;
            }
            id = R.id.info;
            LinearLayout info = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (info == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = (TextView) app.util.AppUtils.findChildById(root, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.notice_text;
            TextView noticeText = (TextView) app.util.AppUtils.findChildById(root, id);
            if (noticeText == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            ProgressLayout progressLayout = (ProgressLayout) app.util.AppUtils.findChildById(root, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.recycler;
            VerticalGridView recycler = (VerticalGridView) app.util.AppUtils.findChildById(root, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.score;
            TextView score = (TextView) app.util.AppUtils.findChildById(root, id);
            if (score == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = (TextView) app.util.AppUtils.findChildById(root, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.time_container;
            LinearLayout timeContainer = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (timeContainer == null) {
                break missingId;
            }
            // The root view itself must be a RelativeLayout, or this cast throws
            // ClassCastException. The same object is passed to the binding constructor twice, once
            // as the root and once as a named child.
            RelativeLayout rootLayout = (RelativeLayout) root;
            id = R.id.vodInfo;
            FrameLayout vodInfo = (FrameLayout) app.util.AppUtils.findChildById(root, id);
            if (vodInfo == null) {
                break missingId;
            }
            id = R.id.weather_container;
            LinearLayout weatherContainer = (LinearLayout) app.util.AppUtils.findChildById(root, id);
            if (weatherContainer == null) {
                break missingId;
            }
            id = R.id.weather_icon;
            ImageView weatherIcon = (ImageView) app.util.AppUtils.findChildById(root, id);
            if (weatherIcon == null) {
                break missingId;
            }
            id = R.id.weather_location;
            TextView weatherLocation = (TextView) app.util.AppUtils.findChildById(root, id);
            if (weatherLocation == null) {
                break missingId;
            }
            id = R.id.weather_temp;
            TextView weatherTemp = (TextView) app.util.AppUtils.findChildById(root, id);
            if (weatherTemp == null) {
                break missingId;
            }
            id = R.id.weather_today;
            TextView weatherToday = (TextView) app.util.AppUtils.findChildById(root, id);
            if (weatherToday == null) {
                break missingId;
            }
            // The binding is stored in the field before it is returned, so the other methods can
            // reach the views without looking them up again.
            return binding = new PlayerScreenBinding(rootLayout, bigClock, btnCollect, btnHistory,
                    btnLive, btnMine, btnRanking, btnSearch, dateText, forecastContainer,
                    forecastDay1Date, forecastDay1Icon, forecastDay1Temp, forecastDay2Date,
                    forecastDay2Icon, forecastDay2Temp, forecastDay3Date, forecastDay3Icon,
                    forecastDay3Temp, functionButtons, info, linearLayout2, name, noticeText,
                    progressLayout, recycler, score, text, timeContainer, rootLayout, vodInfo,
                    weatherContainer, weatherIcon, weatherLocation, weatherTemp, weatherToday);
        }
        // This line is reached only through a break. For example, if btn_history is absent, id
        // still holds R.id.btn_history, and the exception message carries that entry's full
        // resource name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated() {
        // Created here instead of at field declaration, so a recreated view gets a fresh handler
        // after onDestroy has cleared the old one.
        mainHandler = new Handler(Looper.getMainLooper());
        // The ticker receives this fragment. The first run is posted right away, and onResume
        // posts the same instance again later.
        clockTask = new ClockTicker(this);

        // 启动时钟
        mainHandler.post(clockTask);

        // 设置点击监听器
        binding.leftPanel.setOnClickListener(new NavClickListener(this, 0));

        // One listener class is used with different integer arguments, so a single class serves
        // several panels: NavClickListener with 0, 1 and 2, and PanelClickListener and
        // ActionClickListener with 0 and 1.
        binding.rightPanel.setOnClickListener(new PanelClickListener(this, 0));

        binding.topLeftPanel.setOnClickListener(new NavClickListener(this, 1));

        binding.topRightPanel.setOnClickListener(new ActionClickListener(this, 1));

        binding.bottomPanel.setOnClickListener(new ActionClickListener(this, 0));

        binding.centerPanel.setOnClickListener(new PanelClickListener(this, 1));

        binding.bottomGroup.setOnClickListener(new NavClickListener(this, 2));

        // 根据设置显示或隐藏天气
        boolean weatherEnabled = true;
        // When the key is absent, weather stays enabled. A Boolean value is used as is. A String
        // counts as on only when it is "1" or "true" in any case, so "TRUE" enables weather and
        // "yes" disables it. An Integer or Long counts as on only when it equals 1, so 2 disables
        // it. Any other stored type leaves the default of true.
        if (PrefsHelper.has("weather_enabled")) {
            Object value = PrefsHelper.getRaw("weather_enabled");
            if (value instanceof Boolean) {
                weatherEnabled = (Boolean) value;
            } else if (value instanceof String) {
                String s = (String) value;
                weatherEnabled = "1".equals(s) || "true".equalsIgnoreCase(s);
            } else if (value instanceof Integer) {
                weatherEnabled = (Integer) value == 1;
            } else if (value instanceof Long) {
                weatherEnabled = (Long) value == 1L;
            }
        }
        android.view.View bottomGroup = binding.bottomGroup;
        if (weatherEnabled) {
            bottomGroup.setVisibility(android.view.View.VISIBLE);
            binding.trafficText.setVisibility(android.view.View.VISIBLE);
            // The observer is tied to the view lifecycle owner, not to the fragment, so updates
            // stop when the view is destroyed even if the fragment lives on. Nothing is observed
            // when weather is disabled.
            WeatherRepository.observe(getViewLifecycleOwner(), new WeatherObserver(this));
        } else {
            bottomGroup.setVisibility(android.view.View.GONE);
            binding.trafficText.setVisibility(android.view.View.GONE);
        }

        // The grid is set up before the progress state changes, and updateClock fills the time and
        // date right away, so the labels are not left blank before the posted ticker first runs.
        initRecyclerView();
        updateClock();

        binding.progressLayout.setState(2);
    }

    /**
     * On any failure the adapter is left null, and the cleanup in onDestroyView() and onDestroy() then skips it.
     */
    public final void initRecyclerView() {
        try {
            // 创建RowPresenterSelector
            RowPresenterSelector selector = new RowPresenterSelector();
            // Rows whose class is ItemCallbacks are drawn by a SpacedRowPresenter built with 16.
            // Rows of any other class get no presenter from this selector.
            selector.addPresenter(new SpacedRowPresenter(16), ItemCallbacks.class);

            // 创建Adapter
            adapter = new androidx.leanback.widget.ArrayObjectAdapter(selector);

            // 设置到RecyclerView
            binding.gridView.setAdapter(new androidx.leanback.widget.ItemBridgeAdapter(adapter));
            // The gap between rows comes from ResourceUtils.dp(16), the same number the row
            // presenter is given.
            binding.gridView.setVerticalSpacing(ResourceUtils.dp(16));

            Log.d("SimpleHomeFragment", "RecyclerView初始化成功");
        } catch (Exception e) {
            Log.e("SimpleHomeFragment", "RecyclerView初始化失败: " + e.getMessage());
            adapter = null;
        }
    }

    public final void updateClock() {
        // New formatters are built on every call. SimpleDateFormat keeps mutable state, so this
        // call never shares one with another thread. HH gives 24-hour time, so a quarter past nine
        // in the evening reads 21:15.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The locale is fixed to Locale.CHINA, so the weekday name (EEEE) appears in Chinese
        // whatever the device language is. The time format above follows the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 EEEE", Locale.CHINA);
        Date now = new Date();

        binding.labelText.setText(timeFormat.format(now));
        binding.progressText.setText(dateFormat.format(now));
    }

    /**
     * 更新预报显示
     */
    public final void updateForecastViews() {
        // Fills the three forecast slots with computed dates and fixed placeholder temperatures
        // and icons. Any exception is logged and swallowed, so a partial update can remain on
        // screen.
        try {
            if (binding == null) return;

            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            Calendar cal = Calendar.getInstance();

            // 更新日期（从明天开始显示）
            cal.add(Calendar.DAY_OF_MONTH, 1);
            // cal.add changes the same Calendar each time, so the three dates are tomorrow, the
            // day after and the day after that. Month ends roll over: adding one day to the last
            // day of a month gives the 1st of the next month.
            String dateText1 = sdf.format(cal.getTime());
            TextView day1Date = binding.hintText;
            if (day1Date != null) {
                day1Date.setText(dateText1);
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
            String dateText2 = sdf.format(cal.getTime());
            TextView day2Date = binding.durationText;
            if (day2Date != null) {
                day2Date.setText(dateText2);
            }
            cal.add(Calendar.DAY_OF_MONTH, 1);
            String dateText3 = sdf.format(cal.getTime());
            TextView day3Date = binding.sizeText;
            if (day3Date != null) {
                day3Date.setText(dateText3);
            }

            // 更新模拟温度
            TextView day1Temp = binding.timeText;
            if (day1Temp != null) {
                // These temperatures and the icons below are placeholders. applyForecast calls
                // this method first and then overwrites the slots for each day it actually has.
                day1Temp.setText("18°-24°"); // 默认模拟数据
            }
            TextView day2Temp = binding.speedText;
            if (day2Temp != null) {
                day2Temp.setText("16°-22°");
            }
            TextView day3Temp = binding.titleText;
            if (day3Temp != null) {
                day3Temp.setText("20°-26°");
            }

            // 更新天气图标（使用默认的多云、雨天、晴天）
            ImageView day1Icon = (ImageView) binding.hintIcon;
            if (day1Icon != null) {
                // The icon codes go through WeatherIcons.iconRes, the same lookup applyWeather and
                // applyForecast use for live data.
                day1Icon.setImageResource(WeatherIcons.iconRes("101")); // 多云图标
            }
            ImageView day2Icon = (ImageView) binding.overlayView;
            if (day2Icon != null) {
                day2Icon.setImageResource(WeatherIcons.iconRes("305")); // 雨天图标
            }
            ImageView day3Icon = (ImageView) binding.dataHolder;
            if (day3Icon != null) {
                day3Icon.setImageResource(WeatherIcons.iconRes("100")); // 晴天图标
            }
        } catch (Exception e) {
            Log.e("SimpleHomeFragment", "更新预报显示失败: " + e.getMessage());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Posts the clock task again when one exists. onPause(), onDestroyView() and onDestroy() remove
        // it, and onDestroy() also clears it, so nothing is re-posted after onDestroy().
        if (clockTask != null) {
            mainHandler.post(clockTask);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both null checks are needed because onPause can run after onDestroy has cleared the
        // handler. Removing the callbacks stops the clock from ticking while the screen is not in
        // front.
        if (mainHandler != null && clockTask != null) {
            mainHandler.removeCallbacks(clockTask);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The ticker holds this fragment, so pending posts are removed here as well. Otherwise
        // they could still run against a view that has been torn down.
        if (mainHandler != null && clockTask != null) {
            mainHandler.removeCallbacks(clockTask);
        }
        // 清理adapter
        if (adapter != null) {
            try {
                // The adapter stays assigned after this call, so onDestroy() clears it a second
                // time.
                adapter.clear();
            } catch (Exception e) {
                Log.w("SimpleHomeFragment", "DestroyView时清理mAdapter异常: " + e.getMessage());
            }
            // 这里不设置为null
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mainHandler != null && clockTask != null) {
            mainHandler.removeCallbacks(clockTask);
            // Clearing clockTask stops onResume() from posting it again. mainHandler is cleared whether
            // or not this branch runs.
            clockTask = null;
        }
        // The handler is dropped even when clockTask was already null. onPause and onDestroyView
        // check for it, so a late call to either does nothing.
        mainHandler = null;
        // 最终清理adapter
        if (adapter != null) {
            try {
                adapter.clear();
            } catch (Exception e) {
                Log.w("SimpleHomeFragment", "清理mAdapter时发生异常: " + e.getMessage());
            }
            // After this, a later onDestroyView() or onDestroy() skips adapter cleanup.
            adapter = null;
        }
    }

    // 根据天气和温度生成出行提示
    public final String buildWeatherTip(WeatherRepository.WeatherInfo info) {
        // Only the two fields text and temp are read. Any exception in the block, such as
        // NumberFormatException from a non-numeric temperature like "abc", lands in the catch and
        // yields the shorter message that has no temperature.
        String text = info.text;
        String temp = info.temp;
        String tip;
        try {
            int degrees;
            // When temp is null or empty, 25 degrees is assumed. With that value a sunny day gets
            // the "> 15" tip, because every comparison is strictly greater than, and exactly 30
            // falls into the "> 25" branch.
            if (temp != null && !temp.isEmpty()) {
                // A range such as "18-24" gives (18 + 24) / 2 = 21. Integer division truncates, so
                // "18-25" also gives 21. A single value with a leading minus, such as "-3", is no
                // range.
                if (temp.lastIndexOf('-') > 0) {
                    // 温度区间取平均值
                    String[] parts = temp.split("-");
                    // split("-") must give at least two parts here. Both ends are trimmed before
                    // parsing, so "18 - 24" is accepted.
                    degrees = (Integer.parseInt(parts[0].trim()) + Integer.parseInt(parts[1].trim())) / 2;
                } else {
                    degrees = Integer.parseInt(temp.replace("°", "").trim());
                }
            } else {
                degrees = 25;
            }

            // The branches are tested in order and the first match wins. "晴转多云" contains 晴 and
            // gets a sunny tip. "雨夹雪" contains 雨, so it takes the rain branch and never reaches
            // the snow branch.
            if (text.contains("晴")) {
                if (degrees > 30) {
                    tip = "天气炎热，请做好防晒措施，建议减少户外活动时间，多补充水分";
                } else if (degrees > 25) {
                    tip = "天气晴朗，温度适宜，是户外活动的好时机，紫外线较强，请注意防晒";
                } else if (degrees > 15) {
                    tip = "天气晴朗，温度舒适，非常适合外出活动，心情也会格外舒畅";
                } else if (degrees > 5) {
                    tip = "天气晴朗但温度较低，外出时请注意保暖，阳光明媚适合晒太阳";
                } else {
                    tip = "天气晴朗但寒冷，请务必做好保暖措施，可以在室内享受阳光";
                }
            } else if (text.contains("多云")) {
                if (degrees > 28) {
                    tip = "天气多云，温度较高，云层可以遮挡部分阳光，相对舒适一些";
                } else if (degrees > 20) {
                    tip = "天气多云，温度适宜，是外出活动的好天气，不用担心强烈阳光";
                } else if (degrees > 10) {
                    tip = "天气多云，温度舒适，适合各种户外活动，云朵装点天空很美丽";
                } else {
                    tip = "天气多云，温度偏低，外出请适当添加衣物，注意保暖";
                }
            } else if (text.contains("阴")) {
                if (degrees > 25) {
                    tip = "天气阴沉，温度较高，空气可能比较闷热，建议室内活动";
                } else if (degrees > 15) {
                    tip = "天气阴沉，温度适宜，适合外出活动，建议携带外套以备不时之需";
                } else if (degrees > 5) {
                    tip = "天气阴沉，温度偏低，容易让人感到压抑，建议做些室内运动调节心情";
                } else {
                    tip = "天气阴冷，请注意保暖，建议在温暖的室内活动，可以喝些热饮暖身";
                }
            } else if (text.contains("雨")) {
                // Inside the rain branch, 小雨 is the only case that looks at temperature, with 20
                // degrees as the cut-off. Any other rain text, such as 雷阵雨, matches none of the
                // named kinds and gets the general rain tip.
                if (text.contains("小雨")) {
                    if (degrees > 20) {
                        tip = "小雨飘洒，温度适宜，空气清新湿润，适合在室内静享雨声";
                    } else {
                        tip = "小雨绵绵，温度偏低，外出请携带雨具并注意保暖，小心路滑";
                    }
                } else if (text.contains("中雨")) {
                    tip = "中雨持续，外出请务必携带雨具，注意交通安全，建议减少不必要的外出";
                } else if (text.contains("大雨") || text.contains("暴雨")) {
                    tip = "雨势较大，建议尽量待在室内，如需外出请注意安全，避开积水路段";
                } else {
                    tip = "雨天路滑，外出请注意安全，携带雨具，温度适中但湿度较大";
                }
            } else if (text.contains("雪")) {
                if (text.contains("小雪")) {
                    tip = "小雪纷飞，银装素裹很美丽，但路面可能湿滑，外出请注意安全和保暖";
                } else if (text.contains("中雪")) {
                    tip = "雪花飞舞，气温较低，外出请做好保暖措施，注意路面结冰，小心慢行";
                } else if (text.contains("大雪")) {
                    tip = "大雪纷飞，建议减少外出，如需出行请注意交通安全，做好充分保暖准备";
                } else {
                    tip = "雪天寒冷，请注意保暖，路面湿滑请小心行走，可以欣赏雪景但要注意安全";
                }
            } else if (text.contains("雾") || text.contains("霾")) {
                tip = "能见度较低，外出请注意交通安全，建议减少户外活动，关好门窗";
            } else if (text.contains("沙尘")) {
                tip = "沙尘天气，请尽量减少外出，如需外出请戴好口罩，关闭门窗";
            } else if (text.contains("风")) {
                if (degrees > 25) {
                    tip = "有风天气，温度较高，风可以带来一些凉爽，适合户外活动";
                } else if (degrees > 15) {
                    tip = "微风徐来，温度适宜，是户外活动的好天气，空气流通舒适";
                } else {
                    tip = "风力较大，温度偏低，外出请注意保暖，小心高空坠物";
                }
            } else {
                // Weather text that matches no keyword gets a generic tip that repeats the raw
                // text and temp as received.
                tip = "当前" + text + "，温度" + temp + "，注意根据天气情况调整出行计划";
            }
        } catch (Exception e) {
            tip = "当前" + text + "，注意根据天气情况调整出行计划";
        }
        return tip;
    }

    // 应用天气信息并更新UI
    public static void applyWeather(SimpleHomeFragment fragment, WeatherRepository.WeatherInfo info) {
        // The activity and binding are checked when this is called, but the lambda runs later on
        // the UI thread and reads fragment.binding again at that time.
        if (fragment.getActivity() != null && fragment.binding != null) {
            fragment.getActivity().runOnUiThread(() -> {
                // 更新天气文本信息（直接显示天气和温度，不显示城市名）
                String weatherText = info.text + " " + info.temp + "°";
                String weatherTip = fragment.buildWeatherTip(info);

                // 设置主要天气信息
                ((TextView) fragment.binding.extraView).setText(weatherText);

                // 设置天气提示
                ((TextView) fragment.binding.extraHolder).setText(weatherTip);

                // 设置天气图标
                ((ImageView) fragment.binding.thumbView).setImageResource(WeatherIcons.iconRes(info.icon));

                // 更新整体背景
                int bgRes = fragment.resolveBackgroundRes(info.icon);
                // The whole root view takes the background chosen from the icon code and the
                // current hour, so it changes every time a weather update arrives.
                fragment.binding.getRoot().setBackgroundResource(bgRes);
            });
        }
    }

    // 获取城市名称
    public final String getCityName() {
        // The stored city name defaults to 北京. A null, empty or all-blank result shows 未知.
        String cachedName = KotlinIntrinsics.normalize(PrefsHelper.get("WEATHER_CITY_NAME", "北京"));
        if (cachedName == null || cachedName.trim().isEmpty()) return "未知";
        String clean = cachedName.trim();
        // 只取最后6个字符
        if (clean.length() > 6) clean = clean.substring(clean.length() - 6);
        return clean.isEmpty() ? "未知" : clean;
    }

    // 刷新预报数据（优先使用缓存）
    public static void refreshForecast(SimpleHomeFragment fragment) {
        Objects.requireNonNull(fragment);
        // The city id drives both the cache check and the request URL. A default id is used when
        // none is stored.
        String cityId = PrefsHelper.get("weather_city_id", "101010100");
        android.util.Log.d("WeatherUtils", "检查预报缓存，城市ID: " + cityId);

        // 检查缓存是否有效（1小时内）且城市未变更
        long cacheTime = PrefsHelper.get("forecast_cache_time", 0L);
        String cachedCityId = PrefsHelper.get("forecast_cache_city_id", "");

        // A cache time of 0, which is what an empty cache reads as, makes the elapsed time huge,
        // so it always counts as stale. Cached data is used only when it is under 3600000 ms old
        // and was saved for the same city id.
        boolean cacheValid = (System.currentTimeMillis() - cacheTime) < 3600000; // 1小时 = 3600000毫秒
        boolean cityChanged = !cityId.equals(cachedCityId); // 城市是否变更

        android.util.Log.d("WeatherUtils", "预报缓存验证 - 时间有效: " + cacheValid + ", 城市匹配: " + !cityChanged + ", 缓存城市: " + cachedCityId + ", 当前城市: " + cityId);

        boolean useCachedData = cacheValid && !cityChanged;

        if (useCachedData) {
            // 使用缓存的预报数据
            String cachedForecast = PrefsHelper.get("forecast_cache_data", "");
            android.util.Log.d("WeatherUtils", "预报缓存有效，使用缓存数据");

            // An empty string, a code other than 200, or a parse exception does not return here.
            // Control falls through to the API or sample path below.
            if (!cachedForecast.isEmpty()) {
                try {
                    JSONObject forecastJson = new JSONObject(cachedForecast);
                    if (forecastJson.optInt("code", -1) == 200) {
                        JSONArray daily = forecastJson.getJSONArray("daily");
                        // At most three days are read. If the array is shorter, the result array
                        // is shorter too, and applyForecast updates only that many slots.
                        int count = Math.min(3, daily.length());

                        QWeatherApi.ForecastDay[] days = new QWeatherApi.ForecastDay[count];
                        for (int i = 0; i < count; i++) {
                            JSONObject d = daily.getJSONObject(i);
                            QWeatherApi.ForecastDay day = new QWeatherApi.ForecastDay();

                            // 缓存数据使用实际日期
                            String fxDate = d.optString("fxDate", "");
                            // 提取月-日格式，如 "2024-01-15" -> "01-15"
                            if (fxDate.length() >= 10) {
                                fxDate = fxDate.substring(5); // 取"01-15"部分
                            }
                            day.date = fxDate;

                            d.optString("textDay", "晴");
                            // A field absent from the cached day falls back to these defaults and
                            // does not fail the parse.
                            day.tempMax = d.optString("tempMax", "25");
                            day.tempMin = d.optString("tempMin", "18");
                            day.icon = d.optString("iconDay", "100");
                            days[i] = day;
                        }

                        android.util.Log.d("WeatherUtils", "预报缓存数据解析成功，返回缓存结果");
                        // On the cached path the callback runs synchronously on the calling
                        // thread. applyForecast then moves the view work onto the UI thread.
                        new WeatherCallback(fragment).onForecast(days);
                        return; // 使用缓存成功，直接返回
                    }
                } catch (Exception e) {
                    android.util.Log.e("WeatherUtils", "预报缓存解析失败: " + e.getMessage());
                }
            }
            // 如果缓存数据无效，继续执行API调用
        } else {
            android.util.Log.d("WeatherUtils", "预报缓存已过期或城市变更，需要获取新数据");
        }

        // 缓存无效或过期，调用API获取新数据
        fragment.getViewLifecycleOwner();
        WeatherCallback callback = new WeatherCallback(fragment);

        // 调用API获取预报
        final String apiKey = QWeatherApi.getApiKey();
        // An empty key means no network request at all. Three sample days are passed straight to
        // the same callback, so the screen still fills.
        if (apiKey.isEmpty()) {
            // API Key为空，使用模拟数据，日期改为实际日期
            android.util.Log.d("QWeatherApi", "API Key为空，使用模拟预报数据");

            QWeatherApi.ForecastDay[] mockDays = new QWeatherApi.ForecastDay[3];
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
            Calendar cal = Calendar.getInstance();

            // As in updateForecastViews, the Calendar advances once per pass, so the sample days
            // are tomorrow onwards.
            for (int i = 0; i < 3; i++) {
                cal.add(Calendar.DAY_OF_MONTH, 1); // 从明天开始

                QWeatherApi.ForecastDay day = new QWeatherApi.ForecastDay();
                day.date = sdf.format(cal.getTime());

                // 设置不同的天气变化
                if (i == 0) {
                    day.tempMax = "26";
                    day.tempMin = "18";
                    day.icon = "101";
                } else if (i == 1) {
                    day.tempMax = "23";
                    day.tempMin = "16";
                    day.icon = "305";
                } else if (i == 2) {
                    day.tempMax = "28";
                    day.tempMin = "20";
                    day.icon = "100";
                }

                mockDays[i] = day;
            }
            callback.onForecast(mockDays);
        } else {
            // 有API Key，调用真实API
            String apiHost = PrefsHelper.get("forecast_weather_api", "https://api.qweather.com/v7/weather/7d");
            android.util.Log.d("QWeatherApi", "天气预报接口: " + apiHost);

            String url = apiHost + "?location=" + cityId + "&key=" + apiKey;
            // The request is asynchronous. ForecastCallback receives the WeatherCallback and the
            // city id, and the result reaches the screen through that callback.
            WeatherHttpClient.getInstance().get(url, new ForecastCallback(callback, cityId));
        }
    }

    // 应用预报数据到UI（只填充3个格子）
    public static void applyForecast(SimpleHomeFragment fragment, QWeatherApi.ForecastDay[] days) {
        if (fragment.getActivity() != null && fragment.binding != null) {
            fragment.getActivity().runOnUiThread(() -> {
                // Runs first so that all three slots always get dates and placeholder values. The
                // code below then replaces the icon and temperature of each day present in days.
                // The displayed dates are always the computed ones; day.date is never shown.
                fragment.updateForecastViews();
                // 更新第一天：明天
                if (days.length > 0) {
                    QWeatherApi.ForecastDay day = days[0];
                    if (fragment.binding.hintIcon != null) {
                        ((ImageView) fragment.binding.hintIcon).setImageResource(WeatherIcons.iconRes(day.icon));
                    }
                    if (fragment.binding.timeText != null) {
                        // Shown as minimum then maximum. For example, tempMin "18" and tempMax
                        // "26" give "18°-26°".
                        fragment.binding.timeText.setText(day.tempMin + "°-" + day.tempMax + "°");
                    }
                }
                // 更新第二天：后天
                if (days.length > 1) {
                    QWeatherApi.ForecastDay day = days[1];
                    if (fragment.binding.overlayView != null) {
                        ((ImageView) fragment.binding.overlayView).setImageResource(WeatherIcons.iconRes(day.icon));
                    }
                    if (fragment.binding.speedText != null) {
                        fragment.binding.speedText.setText(day.tempMin + "°-" + day.tempMax + "°");
                    }
                }
                // 更新第三天：大后天
                if (days.length > 2) {
                    QWeatherApi.ForecastDay day = days[2];
                    if (fragment.binding.dataHolder != null) {
                        ((ImageView) fragment.binding.dataHolder).setImageResource(WeatherIcons.iconRes(day.icon));
                    }
                    if (fragment.binding.titleText != null) {
                        fragment.binding.titleText.setText(day.tempMin + "°-" + day.tempMax + "°");
                    }
                }
            });
        }
    }

// 根据当前时间与天气动态选择背景（支持晴天/多云/阴天/雨/雪）
    public final int resolveBackgroundRes(String icon) {
        android.util.Log.d("SimpleHomeFragment", "获取天气背景，图标代码: " + icon);

        // 首先根据系统时间判断是否为夜间（作为基础判断）
        boolean isNight;
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so hours 0 to 5 and 18 to 23 count as night. At 06:00 and
        // at 17:59 it is day.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 夜间定义：18:00-次日6:00
        isNight = hour <= 5 || hour >= 18;
        if (isNight) {
            android.util.Log.d("SimpleHomeFragment", "当前时间为夜间: " + hour + "点");
        }

        // 如果有天气图标代码，进一步确认昼夜状态
        if (icon != null && icon.length() > 0) {
            // 带n的表示夜间图标
            if (icon.endsWith("n")) {
                isNight = true;
                android.util.Log.d("SimpleHomeFragment", "图标代码以'n'结尾，判断为夜间");
            }
            // 也检查是否包含night关键字
            if (icon.contains("night")) {
                isNight = true;
                android.util.Log.d("SimpleHomeFragment", "图标代码包含'night'，判断为夜间");
            }
        }

        // 处理基础天气图标（去掉n或d后缀）
        String baseIcon = icon;
        if (icon != null && !icon.isEmpty()) {
            // One trailing n or d is removed before matching. For example, "100n" becomes "100"
            // and, with isNight already set, maps to the night sunny background.
            if (icon.endsWith("n") || icon.endsWith("d")) {
                baseIcon = icon.substring(0, icon.length() - 1);
            }
        }

        // 根据天气类型和昼夜状态选择背景
        if (baseIcon != null && !baseIcon.isEmpty()) {
            // Codes are matched as strings in order: 100 or 0, then 101 or 102, then 103 or 104,
            // then anything starting with 3, then anything starting with 4. For example, "305"
            // starts with 3 and gets the rainy background. Any other non-empty code gets the
            // cloudy background.
            if (baseIcon.equals("100") || baseIcon.equals("0")) {
                if (isNight) {
                    android.util.Log.d("SimpleHomeFragment", "夜间晴天背景");
                    return R.drawable.weather_bg_night_sunny;
                } else {
                    android.util.Log.d("SimpleHomeFragment", "白天晴天背景");
                    return R.drawable.weather_bg_day_sunny;
                }
            } else if (baseIcon.equals("101") || baseIcon.equals("102")) {
                if (isNight) {
                    android.util.Log.d("SimpleHomeFragment", "夜间多云背景");
                    return R.drawable.weather_bg_night_cloudy;
                } else {
                    android.util.Log.d("SimpleHomeFragment", "白天多云背景");
                    return R.drawable.weather_bg_day_cloudy;
                }
            } else if (baseIcon.equals("103") || baseIcon.equals("104")) {
                if (isNight) {
                    android.util.Log.d("SimpleHomeFragment", "夜间阴天背景");
                    return R.drawable.weather_bg_night_overcast;
                } else {
                    android.util.Log.d("SimpleHomeFragment", "白天阴天背景");
                    return R.drawable.weather_bg_day_overcast;
                }
            } else if (baseIcon.startsWith("3")) {
                if (isNight) {
                    android.util.Log.d("SimpleHomeFragment", "夜间雨天背景");
                    return R.drawable.weather_bg_night_rainy;
                } else {
                    android.util.Log.d("SimpleHomeFragment", "白天雨天背景");
                    return R.drawable.weather_bg_day_rainy;
                }
            } else if (baseIcon.startsWith("4")) {
                if (isNight) {
                    android.util.Log.d("SimpleHomeFragment", "夜间雪天背景");
                    return R.drawable.weather_bg_night_snowy;
                } else {
                    android.util.Log.d("SimpleHomeFragment", "白天雪天背景");
                    return R.drawable.weather_bg_day_snowy;
                }
            } else {
                // 其他图标代码使用多云背景
                if (isNight) {
                    android.util.Log.d("SimpleHomeFragment", "夜间默认背景");
                    return R.drawable.weather_bg_night_cloudy;
                } else {
                    android.util.Log.d("SimpleHomeFragment", "白天默认背景");
                    return R.drawable.weather_bg_day_cloudy;
                }
            }
        }

        // 默认背景：根据昼夜状态选择
        if (isNight) {
            android.util.Log.d("SimpleHomeFragment", "夜间默认背景（无图标代码）");
            return R.drawable.weather_bg_night_sunny;
        } else {
            android.util.Log.d("SimpleHomeFragment", "白天默认背景（无图标代码）");
            return R.drawable.weather_bg_day_sunny;
        }
    }
// 点击事件处理
    @Override
    public final void onItemClick(VideoItem video) {
        // Returns without starting playback when getActivity() is null.
        if (getActivity() == null) return;
        // The item's site key, id, name and picture are passed on to VideoActivity.start.
        VideoActivity.start(getActivity(), video.getSiteKey(), video.getVodId(), video.getName(), video.getPic());
    }

    @Override
    public final boolean onItemLongClick(VideoItem item) {
        // Returning false reports the long press as not handled.
        return false;
    }

    public static int REQUEST_CODE;

    /** Shows that the weather is being fetched. */
    public void showLoading() {
        // Passes the current activity, which may be null once the fragment is detached, to
        // ToastUtils.progress.
        app.util.ToastUtils.progress(getActivity());
    }
}
