/*
 * Routes callbacks from several unrelated interfaces through one class. Each instance holds a
 * target object and an integer type set by the constructor. onChanged and invoke switch on that
 * type to decide how to cast the target and the argument, while the other callbacks always cast
 * the target to one fixed class. onChanged either fills a collection screen with search results or
 * builds the live channel groups and restores the saved channel. The remaining callbacks forward
 * subtitle cues, player listener events, a city choice, a speed step and display refresh timing.
 */
package app.dispatch;

import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.CastActivity;
import com.ixtevex.android.tv.ui.activity.CollectActivity;
import com.ixtevex.android.tv.ui.activity.LiveActivity;
import com.ixtevex.android.tv.ui.custom.CustomLiveListView;
import com.ixtevex.android.tv.ui.custom.CustomUpDownView;
import com.ixtevex.android.tv.ui.custom.CustomViewPager;

import model.Channel;
import app.region.City;
import bean.Collect;
import model.Group;
import bean.Keep;
import model.Playlist;
import model.PlayerResult;
import callback.ResultCallback;
import com.google.common.collect.ImmutableList;
import config.LiveConfig;
import app.player.binding.CastControlBinding;
import dialog.CityDialog;
import app.home.SearchFragment;
import app.home.SimpleHomeFragment;
import app.home.WeatherCallback;
import app.weather.WeatherApi;
import listener.ValueListener;
import androidx.media3.common.DeviceInfo;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.common.Player;
import app.prefs.PrefsHelper;
import androidx.media3.extractor.text.CuesWithTiming;
import app.util.ResourceUtils;
import app.util.CommonUtils;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import android.util.Log;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;

import java.util.ArrayList;
import java.util.List;

import vip.qlys.con.R;

public final class ActionDispatcher implements ListenerSet.Event, Consumer, androidx.media3.exoplayer.rtsp.b_2.a_2,
        VideoFrameReleaseHelper.DisplayHelper.Listener, ValueListener, CustomUpDownView.AddListener, ResultCallback,
        CityDialog.Callback {
    /**
     * In onChanged, 9 means a collection result and any other value a live playlist; in invoke, 0
     * is playback info, 1 is device info and any other value is cues.
     */
    public final int type;
    /**
     * Cast to a different class in each callback, so an instance only works with the callback that
     * matches the target it was built with.
     */
    public final Object target;

    @Override
    public final void onChanged(Object b) {
        switch (type) {
            case 9: {
                // The result list must hold at least one item, since the first item's source
                // labels the new Collect entry.
                CollectActivity activity = (CollectActivity) target;
                PlayerResult result = (PlayerResult) b;
                ((SearchFragment) ((CustomViewPager) activity.binding.pager).getAdapter()
                        .instantiateItem((CustomViewPager) activity.binding.pager, 0)).appendResults(result.getList());
                androidx.leanback.widget.ArrayObjectAdapter adapter = activity.adapter;
                List<app.model.VideoItem> list = result.getList();
                adapter.add(new Collect(list.get(0).source, list));
                ((CustomViewPager) activity.binding.pager).getAdapter().notifyDataSetChanged();
                break;
            }
            default: {
                LiveActivity activity = (LiveActivity) target;
                Playlist live = (Playlist) b;
                activity.hideProgress();
                ArrayList<Group> list = new ArrayList<>();
                // Index 0 is reserved for the kept-channel group, so playlist groups start at
                // index 1 and hidden groups go to a separate list.
                list.add(new Group(ResourceUtils.getString(R.string.keep), false));
                for (Group group : live.getGroups()) {
                    (group.isHidden() ? activity.hiddenGroups : list).add(group);
                }
                activity.groupAdapter.setItems(list);
                LiveConfig config = LiveConfig.Loader.INSTANCE;
                ArrayList<String> keys = new ArrayList<>();
                for (Keep keep : AppDatabase.getInstance().getKeepDao().getAll()) {
                    keys.add(keep.getKey());
                }
                // Copy the kept channels into the first group.
                for (Group group : list) {
                    // Groups that report isKeep are skipped when copying channels into the first
                    // group.
                    if (group.isKeep()) {
                        continue;
                    }
                    for (Channel channel : group.getChannels()) {
                        if (keys.contains(channel.getKey())) {
                            list.get(0).add(channel);
                        }
                    }
                }
                // The saved position is "home@@@group@@@channel[@@@url]".
                String[] parts = PrefsHelper.getString("keep").split("@@@");
                int[] position;
                // Labeled block: a match leaves it through break found, and any miss falls through
                // to the default position.
                found: {
                    // Needs at least three parts (split drops an empty url) and a first part equal
                    // to the name of the current config.
                    if (parts.length >= 3 && config.getCurrent().getName().equals(parts[0])) {
                        for (int i = 0; i < list.size(); i++) {
                            Group group = list.get(i);
                            if (group.getName().equals(parts[1])) {
                                String name = parts[2];
                                // Relies on Channel's equality matching a channel built from just
                                // the saved name; the last match wins if names repeat.
                                int index = group.getChannels().lastIndexOf(new Channel(name));
                                if (index != -1 && parts.length == 4) {
                                    Channel channel = group.getChannels().get(index);
                                    String url = parts[3];
                                    // indexOf gives -1 when the saved url is no longer among the
                                    // channel's urls, and that value is passed to setLine
                                    // unchanged.
                                    channel.setLine(channel.getUrls().indexOf(url));
                                }
                                if (index != -1) {
                                    position = new int[]{i, index};
                                    break found;
                                }
                            }
                        }
                    }
                    // Example: a saved value "A@@@News@@@Ch1" whose config is not named A, or
                    // whose group or channel is not found, lands here, selecting the first
                    // playlist group and its first channel.
                    position = new int[]{1, 0};
                }
                activity.setPosition(position);
                int padding = ResourceUtils.dp(50);
                // Size the group list to its widest group name.
                for (Group group : live.getGroups()) {
                    // live.width keeps the running maximum, so a width already stored on the
                    // playlist acts as a floor.
                    int width = live.width;
                    String name = group.getName();
                    Paint paint = new Paint();
                    // Unit 2 is scaled pixels, so names are measured as 16sp text.
                    paint.setTextSize((int) TypedValue.applyDimension(2, 16, ResourceUtils.getDisplayMetrics()));
                    live.width = Math.max(width, (int) paint.measureText(name));
                }
                ViewGroup.LayoutParams layoutParams = ((CustomLiveListView) activity.binding.group).getLayoutParams();
                int width = live.width;
                // Adds 50dp of padding and caps the result at 200dp. For example, with dp(50)=100
                // and dp(200)=400, a width of 180 gives 280 and a width of 350 gives 400, while a
                // width of 0 leaves the list at zero width.
                layoutParams.width = width == 0 ? 0 : Math.min(width + padding, ResourceUtils.dp(200));
                // Visibility 8 is GONE and 0 is VISIBLE, so the divider disappears when there is
                // no group width.
                activity.binding.divide.setVisibility(live.width == 0 ? 8 : 0);
                break;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        ((ImmutableList.Builder) target).add((CuesWithTiming) obj);
    }

    @Override
    public final void invoke(Object obj) {
        switch (type) {
            case 0: {
                PlaybackInfo playbackInfo = (PlaybackInfo) target;
                ((Player.Listener) obj).onPlaybackInfoChanged(playbackInfo);
                break;
            }
            case 1: {
                DeviceInfo deviceInfo = (DeviceInfo) target;
                ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
                break;
            }
            default: {
                List list = (List) target;
                ((Player.Listener) obj).onCues(list);
                break;
            }
        }
    }

    public ActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCitySelected(City city) {
        SimpleHomeFragment fragment = (SimpleHomeFragment) target;
        PrefsHelper.put("WEATHER_CITY_NAME", city.name);
        TextView weatherView = (TextView) fragment.binding.extraView;
        if (weatherView != null) {
            weatherView.setText(CommonUtils.newBuilder("\u6b63\u5728\u83b7\u53d6").append(city.name)
                    .append("\u7684\u5929\u6c14...").toString());
        }
        fragment.showLoading();
        String cityId = city.code;
        WeatherCallback callback = new WeatherCallback(fragment);
        PrefsHelper.put("weather_city_id", cityId);
        WeatherApi.fetch(cityId, callback);
    }

    @Override
    public final void onAdd() {
        CastActivity castActivity = (CastActivity) target;
        CastControlBinding binding = castActivity.binding.control;
        binding.speed.setText(castActivity.player.addSpeed(0.25F));
    }

    public final void updateRefreshRate(Display display) {
        VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) target;
        long vsyncDurationNs;
        long vsyncOffsetNs;
        if (display != null) {
            float displayRefreshRate = display.getRefreshRate();
            // Example: at 60 Hz the duration is 1e9/60, about 16,666,666 ns, and the offset is 80%
            // of that, 13,333,332 ns.
            vsyncDurationNs = (long) (1E09 / displayRefreshRate);
            vsyncOffsetNs = vsyncDurationNs * 80 / 100;
        } else { // Unable to retrieve the refresh rate.
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Long.MIN_VALUE + 1 marks both values as unset for the helper.
            vsyncDurationNs = -9223372036854775807L;
            vsyncOffsetNs = -9223372036854775807L;
        }
        helper.vsyncDurationNs = vsyncDurationNs;
        helper.vsyncOffsetNs = vsyncOffsetNs;
    }
}
