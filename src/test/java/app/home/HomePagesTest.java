/*
 * Drives HomeActivity end to end under Robolectric. Each test sets preferences or data, opens the
 * home screen through Start.home and waits with Start.waitUntil for loaded content before
 * asserting on views, started intents or dialogs. The tests cover the hot-item grid, the history
 * card and screen, the poster home served by a local SiteServer with its hidden item and
 * collapsing header, card rebinding, and the weather views with a city choice. An AdminServer from
 * Start.admin backs each test and is stopped after it.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.leanback.widget.VerticalGridView;

import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;
import com.ixtevex.android.tv.db.AppDatabase;
import com.ixtevex.android.tv.ui.activity.HistoryActivity;
import com.ixtevex.android.tv.ui.activity.HomeActivity;
import com.ixtevex.android.tv.ui.activity.VideoActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.time.format.DateTimeFormatter;

import admin.AdminServer;
import app.model.VideoItem;
import app.player.binding.DetailBinding;
import app.prefs.PrefsHelper;
import app.ui.base.CardViewHolder;
import app.ui.binding.PosterBinding;
import app.ui.card.VideoDetailHolder;
import app.ui.card.VideoPosterHolder;
import app.ui.card.VideoTileHolder;
import app.ui.tile.TileBinding;
import app.util.ToastUtils;
import bean.History;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import vip.qlys.con.R;

@RunWith(RobolectricTestRunner.class)
public class HomePagesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, which stop()
     * shuts down afterwards.
     */
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
    }

    /**
     * Reads the text of the TextView with the given id; callers poll it inside Start.waitUntil
     * because content arrives asynchronously.
     */
    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theGridShowsTheHomeFeedAndATileOpensTheVideoOfTheSiteInUse() {
        // Preferences are set before Start.home so the activity starts with this home layout.
        PrefsHelper.put("home_ui", 4);
        HomeActivity activity = Start.home(admin);
        // The feed loads asynchronously, so the test waits until the third hot item shows the
        // expected title.
        Start.waitUntil(() -> "Big Buck Bunny".equals(text(activity, R.id.hot_item_3_text)));
        VerticalGridView grid = activity.findViewById(R.id.recycler);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getItemCount());
        activity.findViewById(R.id.hot_item_3).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // The started VideoActivity receives the site key and the video id of the clicked item as
        // extras.
        assertEquals("local", next.getStringExtra("key"));
        assertEquals("1", next.getStringExtra("id"));
    }

    @Test
    public void theHistoryCardAndTheHistoryScreenShowThePlayedItem() {
        PrefsHelper.put("home_ui", 4);
        History played = new History();
        played.key = "local";
        played.vodId = "2";
        played.vodName = "Sintel";
        // The history entry is stored before the home screen opens, so the history card can show
        // it.
        AppDatabase.getInstance().history().insertOrUpdate(played);
        HomeActivity activity = Start.home(admin);
        Start.waitUntil(() -> "Sintel".equals(text(activity, R.id.history_name)));
        activity.findViewById(R.id.history_card).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
        // The first item of the history screen's adapter must be the played entry, compared by its
        // string form.
        assertEquals("Sintel", String.valueOf(history.adapter.items.get(0)));
    }

    @Test
    public void thePosterHomeHidesTheNamedItemAndCollapsesTheHeaderFromRowFour() {
        // Builds ten videos of one category; the second is named "Hidden sample" and must not
        // appear on the poster home.
        StringBuilder videos = new StringBuilder("[");
        for (int i = 1; i <= 10; i++) {
            videos.append(i > 1 ? "," : "").append("{\"vod_id\":\"").append(i).append("\",\"vod_name\":\"")
                    .append(i == 2 ? "Hidden sample" : "Video " + i).append("\",\"type_id\":\"1\",\"type_name\":\"Movies\"}");
        }
        try (SiteServer site = new SiteServer(videos.append("]").toString())) {
            // Points the first config address at the local site and asks for two columns.
            PrefsHelper.put("config_url_0", site.configUrl());
            PrefsHelper.put("columns", 2);
            HomeActivity activity = Start.home(admin);
            VerticalGridView rows = activity.findViewById(R.id.recycler);
            // The rows arrive asynchronously; the wait ends when the adapter holds five rows.
            Start.waitUntil(() -> rows.getAdapter().getItemCount() == 5);
            ArrayList<View> shown = new ArrayList<>();
            rows.findViewsWithText(shown, "Video 1", View.FIND_VIEWS_WITH_TEXT);
            // The match is the card's name view, and its parent also holds a year view.
            assertEquals(R.id.name, shown.get(0).getId());
            assertTrue(((View) shown.get(0).getParent()).findViewById(R.id.year) != null);
            rows.findViewsWithText(shown, "Hidden sample", View.FIND_VIEWS_WITH_TEXT);
            // shown still holds the view matched for "Video 1", so a size of 1 means no view shows
            // the hidden name.
            assertEquals(1, shown.size());
            // Selecting position 4 shows the collapsed header and hides the full one; going back
            // to position 0 restores the full header.
            rows.setSelectedPosition(4);
            Start.waitUntil(() -> activity.binding.collapsedHeader.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.binding.header.getVisibility());
            rows.setSelectedPosition(0);
            Start.waitUntil(() -> activity.binding.header.getVisibility() == View.VISIBLE);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCardBoundAgainToAHiddenItemShowsNothingOfTheFormer() {
        // The activity only provides a parent and an inflater for the three card kinds tested
        // below.
        HomeActivity activity = Start.home(admin);
        ViewGroup parent = activity.findViewById(R.id.recycler);
        LayoutInflater inflater = LayoutInflater.from(activity);
        HomeActivityFragment listener = new HomeActivityFragment();
        VideoItem shown = new VideoItem(), hidden = new VideoItem();
        shown.setName("Video 1");
        hidden.setName("Hidden sample");
        // Both items get their defaults filled in before binding.
        shown.applyDefaults();
        hidden.applyDefaults();
        // the grids bind a recycled card again to the item at its new place
        for (CardViewHolder card : new CardViewHolder[]{new VideoDetailHolder(DetailBinding.inflate(inflater, parent), listener),
                new VideoPosterHolder(PosterBinding.inflate(inflater, parent), listener), new VideoTileHolder(TileBinding.inflate(inflater, parent), listener)}) {
            card.bind(shown);
            card.bind(hidden);
            // Binding a hidden item makes the whole card invisible, so none of the former item's
            // content shows.
            assertEquals(View.INVISIBLE, card.view.getVisibility());
            card.bind(shown);
            // Binding a visible item to the same card object must make it visible again.
            assertEquals(View.VISIBLE, card.view.getVisibility());
        }
    }

    @Test
    public void theHeaderShowsTheCitysWeather() {
        HomeActivity activity = Start.home(admin);
        // The weather for the default city comes from the admin server; the test waits until the
        // temperature text arrives.
        Start.waitUntil(() -> "12".equals(text(activity, R.id.mini_weather_temp)));
        assertEquals("晴", text(activity, R.id.mini_weather_condition));
        assertEquals("北京", text(activity, R.id.mini_weather_location));
    }

    @Test
    public void theSimpleHomeShowsTheCityAndTheServedForecastOnOpening() {
        PrefsHelper.put("home_ui", 3);
        HomeActivity activity = Start.home(admin);
        // Both the forecast and the current conditions load asynchronously, so the wait covers
        // both texts.
        Start.waitUntil(() -> "2°-14°".equals(text(activity, R.id.forecast_day1_temp)) && "晴 12°".equals(text(activity, R.id.weather_temp)));
        DateTimeFormatter day = DateTimeFormatter.ofPattern("MM-dd");
        // Dates use the MM-dd pattern: the first day is today and the third is two days later.
        assertEquals(LocalDate.now().format(day), text(activity, R.id.forecast_day1_date));
        assertEquals(LocalDate.now().plusDays(2).format(day), text(activity, R.id.forecast_day3_date));
        assertEquals("北京", text(activity, R.id.weather_location));
    }

    @Test
    public void choosingACityFetchesItsWeatherWithTheSubZeroTip() {
        PrefsHelper.put("home_ui", 3);
        HomeActivity activity = Start.home(admin);
        Start.waitUntil(() -> "晴 12°".equals(text(activity, R.id.weather_temp)));
        activity.findViewById(R.id.weather_container).performClick();
        AlertDialog cities = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 1, the second city in the dialog's list.
        cities.getListView().performItemClick(null, 1, 1);
        Start.waitUntil(() -> "小雪 -3°".equals(text(activity, R.id.weather_temp)));
        assertEquals("哈尔滨", text(activity, R.id.weather_location));
        // The day's tip for a sub-zero reading starts with this text.
        assertTrue(text(activity, R.id.weather_today).startsWith("小雪纷飞"));
        // Waits until the loading indicator tracked by ToastUtils.loading is cleared before the
        // test ends.
        Start.waitUntil(() -> ToastUtils.loading == null);
    }
}
