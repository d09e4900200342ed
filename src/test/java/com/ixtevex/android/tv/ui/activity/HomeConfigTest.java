/*
 * Checks what the admin configuration and the site config bring to the home. The notices set the
 * info image's unread icon, open in a list and are marked read; the notice card is started about
 * 500 ms after the home and can be put off until the next day. A config with a wallpaper sets the
 * window background, until a grid tile switches to a config without one. Each test starts the home
 * through Start.home, runs delayed main-thread work with idleFor, and after the test stops the
 * admin server and resets UpgradeChecker.hasUpdate.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.Start;

import java.time.Duration;
import java.time.LocalDate;

import admin.AdminServer;
import app.config.VodConfig;
import app.event.RefreshEvent;
import app.io.FileUtils;
import app.prefs.PrefsHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import upgrade.UpgradeChecker;
import vip.qlys.con.R;

/** What the admin configuration and the site config bring to the home: notices, the notice card, the wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class HomeConfigTest {
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
        UpgradeChecker.hasUpdate = false;
    }

    /** Runs the main thread's work due within the next second (the notice card is checked 500 ms after the home). */
    private static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void anUnreadNoticeMarksTheInfoImageAndOpeningItShowsItAndMarksItRead() {
        HomeActivity activity = Start.home(admin);
        // The unread icon is set only after the notices load, so it is waited for.
        Start.waitUntil(() -> shadowOf(activity.binding.infoImage.getDrawable()).getCreatedFromResId() == R.drawable.ic_home_info_unread);
        activity.binding.infoImage.performClick();
        Dialog notices = ShadowDialog.getLatestDialog();
        RecyclerView list = notices.findViewById(R.id.recycler);
        // The notices list fills asynchronously; the served configuration holds one notice.
        Start.waitUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        assertEquals("Welcome. This server is a local stand-in.", ((TextView) notices.findViewById(R.id.text)).getText().toString());
        // Opening the notice adds its id to the "read_messages" list.
        assertEquals("[1]", PrefsHelper.get("read_messages", new java.util.ArrayList<>()).toString());
    }

    @Test
    public void theNoticeCardOpensOnceAStartClosesAndStaysAwayOnTheDayItIsPutOff() {
        HomeActivity activity = Start.home(admin);
        aSecondLater();
        Intent card = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeCardActivity.class.getName(), card.getComponent().getClassName());
        // A second config refresh in the same start must not open the card again.
        RefreshEvent.config();
        aSecondLater();
        assertNull(shadowOf(activity).getNextStartedActivity());
        NoticeCardActivity shown = Robolectric.buildActivity(NoticeCardActivity.class, card).setup().get();
        assertEquals("Welcome. This server is a local stand-in.", ((TextView) shown.findViewById(R.id.text)).getText().toString());
        shown.findViewById(R.id.positive).performClick();
        assertTrue(shown.isFinishing());
        NoticeCardActivity again = Robolectric.buildActivity(NoticeCardActivity.class, card).setup().get();
        // The negative button puts the card off: today's date is kept, and the next home started
        // today shows no card.
        again.findViewById(R.id.negative).performClick();
        assertEquals(LocalDate.now().toString(), PrefsHelper.getString("notice_disable_date"));
        HomeActivity next = Start.home(admin);
        aSecondLater();
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void theConfigsWallpaperIsFetchedKeptAndShownAsTheBackgroundUntilATileSwitchesToAConfigWithout() {
        String url = admin.url() + "/wallpaper.bmp";
        PrefsHelper.put("home_ui", 4);
        // The fourth config carries the wallpaper; "home_ui" 4 gives the grid with its hot tiles.
        PrefsHelper.put("config_url_0", admin.url() + "/config/4.json");
        HomeActivity activity = Start.home(admin);
        Start.waitUntil(() -> activity.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);
        // The fetched image is saved as file 0, the same 58 bytes the admin serves, with "wall" at
        // 0 and its address kept.
        assertEquals(58, FileUtils.getFile(0).length());
        assertEquals(0, PrefsHelper.getInt("wall", -1));
        assertEquals(url, PrefsHelper.getString("wallpaper"));
        Start.waitUntil(() -> "Sintel".equals(((TextView) activity.findViewById(R.id.hot_item_4_text)).getText().toString()));
        // The fourth tile points to the config with a "backup" site and no wallpaper, so the
        // background goes back to a plain color.
        activity.findViewById(R.id.hot_item_4).performClick();
        Start.waitUntil(() -> VodConfig.Loader.instance.sites.stream().anyMatch(site -> "backup".equals(site.getKey())));
        assertTrue(activity.getWindow().getDecorView().getBackground() instanceof ColorDrawable);
    }

    @Test
    public void aTileWhoseConfigFailsKeepsTheHomesConfigAndSitesAndTellsWhy() {
        PrefsHelper.put("home_ui", 4);
        HomeActivity activity = Start.home(admin);
        Start.waitUntil(() -> "Sintel".equals(((TextView) activity.findViewById(R.id.hot_item_4_text)).getText().toString()));
        assertTrue(activity.getWindow().getDecorView().getBackground() instanceof ColorDrawable);
        // Config 2 points at an address the admin does not serve, so switching to it fails.
        PrefsHelper.put("app_urls", "[{\"id\":1,\"url\":\"" + admin.url() + "/config/1.json\"},{\"id\":2,\"url\":\"" + admin.url() + "/config/none.json\"}]");
        activity.findViewById(R.id.hot_item_4).performClick();
        Start.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Config failed: no sites", ShadowToast.getTextOfLatestToast());
        // The failed switch leaves config 1 current and its "local" site first.
        assertEquals(1, VodConfig.currentSiteId());
        assertEquals("local", VodConfig.Loader.instance.sites.get(0).getKey());
    }
}
