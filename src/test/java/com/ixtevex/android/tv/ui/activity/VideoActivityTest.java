/*
 * Robolectric tests for opening a video from the home and for what the video screen then does.
 * Each test starts an admin server and a SiteServer that serves one video, id 7 with two episodes,
 * and closes both afterwards. open() starts the screen the way the home's video tiles do. It picks
 * VideoActivity or Video1Activity by the started intent, then waits until a URI is playing, the
 * danmaku are ready or hidden, and the user check has answered. The tests then look at the detail
 * texts, the VIP combos and the pay flow, the history, the admin's daily ranking, the danmaku
 * timing and opacity, and the reset toggle.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import app.callback.RequestCallback;
import com.google.android.material.slider.Slider;
import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import admin.AdminServer;
import app.danmaku.DanmakuLoader;
import app.prefs.PrefsHelper;
import app.secure.SavedLogin;
import app.secure.UserStore;
import bean.History;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import vip.qlys.con.R;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    /**
     * The two episode URLs are joined into vod_play_url as name$url pairs split by "#", and tests
     * compare the playing URI against them.
     */
    private static final String EP1 = "http://127.0.0.1:9/e1.mp4", EP2 = "http://127.0.0.1:9/e2.mp4";
    private final AdminServer admin = Start.admin();
    private final SiteServer site;

    /**
     * The site serves a single video with id "7" and play source "p1"; its content and remarks are
     * what the detail assertions expect.
     */
    public VideoActivityTest() throws Exception {
        site = new SiteServer("[{\"vod_id\":\"7\",\"vod_name\":\"Big Story\",\"type_id\":\"1\",\"type_name\":\"Movies\",\"vod_pic\":\"\","
                + "\"vod_remarks\":\"HD\",\"vod_content\":\"A long tale.\",\"vod_play_from\":\"p1\",\"vod_play_url\":\"Ep1$" + EP1 + "#Ep2$" + EP2 + "\"}]");
    }

    @After
    public void stop() {
        admin.stop();
        site.close();
    }

    /** The home loaded from the admin link, with the site's address typed in the settings. */
    private HomeActivity home() {
        // The site's config address goes into the settings before the home is built, so the home
        // loads this site.
        PrefsHelper.put("config_url_0", site.configUrl());
        return Start.home(admin);
    }

    private Activity open() {
        return open(home());
    }

    /**
     * The home site's video opened as the home's video tiles do (VideoActivity.open); the screen it starts, once it
     * plays, its danmaku are in and the user check has answered (VIP, or the combos shown).
     */
    private static Activity open(HomeActivity home) {
        VideoActivity.open(home, "7", "Big Story", "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The started component decides the class, which the player_ui setting switches, and the
        // same intent is then given to a built activity.
        Class<? extends Activity> screen = intent.getComponent().getClassName().endsWith("Video1Activity") ? Video1Activity.class : VideoActivity.class;
        Activity video = Robolectric.buildActivity(screen, intent).setup().get();
        DanmakuView danmaku = video.findViewById(R.id.danmaku);
        // Three conditions must all hold. A video URI is set, the danmaku view is prepared or
        // gone, and either the screen reports VIP or an AlertDialog (the combos) is showing.
        Start.waitUntil(() -> playing(video) != null && (danmaku.prepared || danmaku.getVisibility() == View.GONE)
                && ((video instanceof VideoActivity ? ((VideoActivity) video).isVip : ((Video1Activity) video).isVip)
                || ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        return video;
    }

    private static String playing(Activity activity) {
        // Returns null until the screen has set a URI on its VideoView.
        return shadowOf((VideoView) activity.findViewById(R.id.video)).getVideoURIString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theDetailIsShownAndItsFirstEpisodePlaysAfterTheUserCheck() {
        Activity video = open();
        assertEquals("Big Story", text(video, R.id.name));
        // The content text is the vod_content with "Summary: " put before it.
        assertEquals("Summary: A long tale.", text(video, R.id.content));
        assertEquals("HD", text(video, R.id.remarks));
        assertEquals(EP1, playing(video));
        assertEquals(ShadowVideoView.START, shadowOf((VideoView) video.findViewById(R.id.video)).getCurrentVideoState());
    }

    @Test
    public void anXmlSitesDetailShowsItsSummary() {
        // The config is pointed at the admin server's 5.json instead of the site, yet the same
        // summary is expected.
        PrefsHelper.put("config_url_0", admin.url() + "/config/5.json");
        assertEquals("Summary: A long tale.", text(open(Start.home(admin)), R.id.content));
    }

    @Test
    public void thePlayerUiSettingChoosesTheSecondScreenWithItsUserCheck() {
        PrefsHelper.put("player_ui", 1);
        Activity video = open();
        assertTrue(video instanceof Video1Activity);
        assertEquals("Big Story", text(video, R.id.name));
        assertEquals(EP1, playing(video));
        // On the second screen the open-time check leaves a combos dialog of two items showing.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    /** Signs in through the app's own request, keeping the user as the user screen does. */
    private static void signIn(String account) {
        // The saved login is stored as "account|password", in the form the tests pass, and
        // SavedLogin signs in from it.
        PrefsHelper.put("user_login", account);
        new SavedLogin().signIn(new RequestCallback() {
            @Override
            public void onResponse(String json) {
                // The callback stores the user as the user screen does, and the wait below blocks
                // until the store reports a login.
                UserStore.save(AdmUser.objectFromData(json));
            }
        });
        Start.waitUntil(UserStore::isLoggedIn);
    }

    @Test
    public void aUserWhoIsNoVipIsShownTheCombosAndPayingIsNeverDone() {
        HomeActivity home = home();
        signIn("viewer|viewer123");
        Activity video = open(home);
        AlertDialog combos = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(((VideoActivity) video).isVip);
        assertEquals(2, combos.getListView().getCount());
        // Each combo item reads name, days and price joined by " · ", for example "One month · 30
        // days · 15.00".
        assertEquals("One month · 30 days · 15.00", combos.getListView().getAdapter().getItem(0));
        // OK on the combos leads to a pay dialog that has a wechat view, waited for as any latest
        // dialog other than the combos.
        combos.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Start.waitUntil(() -> ShadowDialog.getLatestDialog() != combos && ShadowDialog.getLatestDialog().findViewById(R.id.wechat) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
        // After the wechat click, the screen ends up on another AlertDialog with a list, which
        // differs from the first combos dialog, and has shown the "payment not completed" toast.
        Start.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null && ShadowDialog.getLatestDialog() != combos);
        assertEquals("payment not completed", ShadowToast.getTextOfLatestToast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the work posted by the negative click run, after which the
        // screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(video.isFinishing());
    }

    @Test
    public void aUserTheAdminMarksVipPlaysWithoutCombos() {
        // The admin marks the account as VIP before the sign-in, so the user check that open()
        // waits on returns VIP.
        admin.setVip("demouser", true);
        HomeActivity home = home();
        signIn("demouser|demo123");
        VideoActivity video = (VideoActivity) open(home);
        assertTrue(video.isVip);
        // No dialog shown during the test is still showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void thePlayedItemIsInTheHistory() {
        open();
        History history = History.all().get(0);
        // The history key is the site key and the vod id joined by "@@@", here "site1" and "7".
        assertEquals("site1@@@7", history.getKey());
        assertEquals("7", history.getVodId());
        assertEquals("Big Story", history.getVodName());
        assertEquals(EP1, history.getEpisodeUrl());
    }

    @Test
    public void aPlayOfASecondIsCountedOnceByTheAdmin() throws Exception {
        Activity video = open();
        // A 60 second duration, over a second of real time, and three seconds of looper time let
        // the screen count the play.
        shadowOf((VideoView) video.findViewById(R.id.video)).setDuration(60_000);
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The report reaches the admin asynchronously, so the ranking is polled until video 7
        // appears in it.
        Start.waitUntil(() -> ranking().contains("\"vod_id\":\"7\""));
        String entry = ranking().substring(ranking().indexOf("\"vod_id\":\"7\""));
        // The trailing comma in the match makes a count of 10 or 12 fail, so the play is counted
        // exactly once.
        assertTrue(entry, entry.contains("\"daily_play_count\":1,") && entry.contains("\"site_key\":\"site1\""));
    }

    private String ranking() {
        // The "\A" delimiter makes the Scanner return the whole response body as one token.
        try (Scanner in = new Scanner(new URL(admin.url() + "/api/ranking/getRankingList?type=daily").openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (Exception e) {
            // Failures are wrapped in an unchecked AssertionError so ranking() can be called
            // inside the waitUntil lambda and still fail the test.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theDanmakuAreParsedHandedToTheViewAndKeptInStep() {
        Activity video = open();
        DanmakuView view = video.findViewById(R.id.danmaku);
        assertTrue(view.prepared);
        // The view's parser is the DanmakuLoader, and the site's danmaku give it two items.
        assertEquals(2, ((DanmakuLoader) view.parser).data.getItems().size());
        assertEquals(View.VISIBLE, view.getVisibility());
        ((VideoView) video.findViewById(R.id.video)).seekTo(5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5000, view.timer.timestamp);
    }

    @Test
    public void anEmptyDanmakuSourceHidesThem() {
        HomeActivity home = home();
        // Cleared after home() and before the screen opens, so the screen finds no danmaku source
        // and hides the view.
        PrefsHelper.put("danmu_api", "");
        VideoActivity video = (VideoActivity) open(home);
        assertEquals(View.GONE, video.binding.danmaku.getVisibility());
    }

    @Test
    public void theSecondScreenShowsItsDanmakuFromTheStartTime() {
        PrefsHelper.put("player_ui", 1);
        Video1Activity video = (Video1Activity) open();
        assertTrue(video.binding.danmaku.prepared);
        // The second screen starts its danmaku timer at 0, the start of the episode.
        assertEquals(0, video.binding.danmaku.timer.timestamp);
        assertEquals(2, ((DanmakuLoader) video.binding.danmaku.parser).data.getItems().size());
    }

    @Test
    public void aLongPressOnResetTogglesIt() {
        Activity video = open();
        String before = text(video, R.id.reset);
        video.findViewById(R.id.reset).performLongClick();
        // A long press stores reset as 1, starting from the default of 0, and changes the button's
        // label.
        assertEquals(1, PrefsHelper.getInt("reset", 0));
        assertFalse(before.equals(text(video, R.id.reset)));
    }

    @Test
    public void theDanmakuAlphaDialogSetsTheirOpacity() {
        Activity video = open();
        video.findViewById(R.id.danmu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The opacity dialog is found among the shown dialogs as the one holding a slider, since
        // it is not a plain AlertDialog.
        Dialog alpha = ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.slider) != null).findFirst().get();
        ((Slider) alpha.findViewById(R.id.slider)).setValue(40);
        // A slider value of 40 gives an alpha of 0.4, so the value is read as a percentage.
        assertEquals(0.4f, video.findViewById(R.id.danmaku).getAlpha(), 0.001f);
    }
}
