/*
 * Drives the live TV screen under Robolectric by pointing the first config slot at a numbered
 * config served by the admin server, starting the home, clicking its live button and building the
 * LiveActivity from the intent that click recorded. Helpers read the group and channel lists by
 * laying out each RecyclerView and collecting its TextView rows, and read the playing address from
 * the player view's mUri field. The home is kept in a field, so a second open from it stands for
 * the next start of live TV after the live dialog has written its prefs. The admin server is
 * stopped after each test.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.App;
import com.ixtevex.android.tv.Start;

import java.util.ArrayList;
import java.util.List;

import admin.AdminServer;
import app.prefs.PrefsHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import vip.qlys.con.R;

@RunWith(RobolectricTestRunner.class)
public class LiveActivityTest {
    /**
     * Each test instance gets its own admin server; stop() shuts it down after the test so servers
     * do not outlive it.
     */
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
    }

    /**
     * Set by live() and reused by open(home) later in the same test; it stays null until live()
     * has run.
     */
    private HomeActivity home;

    /** From the simple home's live button, with the site config numbered n; waits until the source is in. */
    private LiveActivity live(int config) {
        // Both prefs are written before Start.home builds the home; for config 1 the address
        // becomes admin.url() + "/config/1.json".
        PrefsHelper.put("home_ui", 3);
        PrefsHelper.put("config_url_0", admin.url() + "/config/" + config + ".json");
        return open(home = Start.home(admin));
    }

    /** Live TV opened from the home's live button; waits until the source is in. */
    private static LiveActivity open(HomeActivity home) {
        home.findViewById(R.id.btn_live).performClick();
        // Robolectric only records started activities, so the intent is popped here and the
        // LiveActivity is built from it by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        LiveActivity activity = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        Start.waitUntil(() -> activity.binding.progress.state != 2);
        return activity;
    }

    private static List<String> texts(RecyclerView list) {
        // A detached RecyclerView has no child views until it is measured and laid out; the 400 by
        // 800 box also limits the result to the rows that fit.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        List<String> texts = new ArrayList<>();
        // Every child is cast to TextView, so each row must be a bare TextView, and the list
        // follows layout order, with index 0 as the first row shown.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    private static String playing(LiveActivity activity) {
        // The cast makes String.valueOf take its Object overload, so a null field gives the text
        // "null" and a Uri gives its string form.
        return String.valueOf((Object) ReflectionHelpers.getField(activity.player.view, "mUri"));
    }

    @Test
    public void anM3uAndATxtSourceListTheirGroupsByNameAndPlayTheFirstChannel() {
        LiveActivity m3u = live(1);
        // The group list opens with the keep entry, then the source's groups in order, while the
        // channel list shows only the first group's channels.
        assertEquals(List.of(m3u.getString(R.string.keep), "News", "Movies"), texts(m3u.binding.group));
        assertEquals(List.of("Local news"), texts(m3u.binding.channel));
        assertEquals(admin.url() + "/stream/news.m3u8", playing(m3u));
        // A second call builds a fresh home and replaces the one in the home field.
        LiveActivity txt = live(3);
        assertEquals(List.of(txt.getString(R.string.keep), "Sports"), texts(txt.binding.group));
        assertEquals(admin.url() + "/stream/sports.m3u8", playing(txt));
    }

    @Test
    public void anEmptySourceShowsTheEmptyState() {
        LiveActivity activity = live(2);
        assertEquals(View.VISIBLE, activity.binding.progress.emptyLayout.getVisibility());
        assertFalse(activity.binding.group.isShown());
    }

    @Test
    public void aChannelChosenGoesToThePlayerUpToTheBlocklistsRefusal() {
        LiveActivity activity = live(1);
        // Called only for its layout, so that child 2 (Movies, after the keep entry and News)
        // exists to be clicked.
        texts(activity.binding.group);
        activity.binding.group.getChildAt(2).performClick();
        assertEquals(List.of("Local movies"), texts(activity.binding.channel));
        activity.binding.channel.getChildAt(0).performClick();
        Start.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refusal shows error_code formatted with 0, and the player still holds the news
        // stream, so the chosen channel never reached it.
        assertEquals(activity.getString(R.string.error_code, 0), ShadowToast.getTextOfLatestToast());
        assertEquals(admin.url() + "/stream/news.m3u8", playing(activity));
    }

    @Test
    public void theLongClickOnThePlayerOpensTheLiveSettingsAndHidesTheControls() {
        LiveActivity activity = live(1);
        // A plain click shows the controls first, so the long click's hiding of them can be seen.
        activity.binding.playerLayout.root.performClick();
        assertTrue(activity.binding.control.root.isShown());
        activity.binding.playerLayout.root.performLongClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.binding.control.root.isShown());
    }

    /** Long-clicks the player and picks the live dialog's item. */
    private static void choose(LiveActivity activity, int item) {
        activity.binding.playerLayout.root.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void aChannelKeptFromTheLiveDialogIsListedUnderKeptAtTheNextStart() {
        LiveActivity activity = live(3);
        // Item 1 of the live dialog keeps the current channel, which is Local sports for config 3.
        choose(activity, 1);
        LiveActivity again = open(home);
        texts(again.binding.group);
        // Child 0 is the keep group, which now lists the kept channel.
        again.binding.group.getChildAt(0).performClick();
        assertEquals(List.of("Local sports"), texts(again.binding.channel));
    }

    @Test
    public void theSecondLineChosenPlaysAndTheNextStartResumesIt() {
        LiveActivity activity = live(3);
        // Item 3 switches to the channel's second line; the same address must come back when live
        // TV is opened again from the same home.
        choose(activity, 3);
        assertEquals(admin.url() + "/stream/sports2.m3u8", playing(activity));
        assertEquals(admin.url() + "/stream/sports2.m3u8", playing(open(home)));
    }

    @Test
    public void liveTvAtStartSetInTheLiveDialogOpensItOnceAtTheNextStart() {
        // Item 0 sets live TV to open at start, so the home built next should start LiveActivity
        // by itself.
        choose(live(3), 0);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent[] started = new Intent[1];
        // the storage permission asked at start is passed over
        Start.waitUntil(() -> {
            // Drains every intent the app started, skipping those without a component, until one
            // naming an activity turns up.
            for (Intent next; started[0] == null && (next = shadowOf(App.instance).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) started[0] = next;
            }
            return started[0] != null;
        });
        assertEquals(LiveActivity.class.getName(), started[0].getComponent().getClassName());
        // The default true means a missing pref would fail; only an explicit false passes, so the
        // setting is used up once.
        assertFalse(PrefsHelper.getBoolean("boot_live", true));
    }
}
