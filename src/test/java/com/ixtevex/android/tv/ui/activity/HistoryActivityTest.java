/*
 * Checks the history and keep lists against a SiteServer that serves one video, "Big Story", with
 * two episodes, and against this test's own admin server. History records are saved directly
 * before the home starts, and the home's layout is chosen with "home_ui" (3 for the buttons, 4 for
 * the grid with its history card). Rows are clicked to open a video and long-clicked to enter
 * delete mode, after which a click removes the row. One test signs a user in, lets a paused video
 * post its position to the admin server and then lists what is fetched back from there.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.RequestCallback;
import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;
import com.ixtevex.android.tv.lvdou.bean.AdmUser;

import java.net.URL;
import java.util.Scanner;

import admin.AdminServer;
import app.prefs.PrefsHelper;
import app.secure.SavedLogin;
import app.secure.UserStore;
import bean.History;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vip.qlys.con.R;

/** The history and keep lists, from the simple home's buttons and the grid home's history card. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    /**
     * The second episode's link; a record that points at it is expected to resume there.
     */
    private static final String EP2 = "http://127.0.0.1:9/e2.mp4";
    private final AdminServer admin = Start.admin();
    private final SiteServer site;

    public HistoryActivityTest() throws Exception {
        // The play URL holds name$link pairs joined by #, so "Ep1" and "Ep2" are the video's two
        // episodes.
        site = new SiteServer("[{\"vod_id\":\"7\",\"vod_name\":\"Big Story\",\"type_id\":\"1\",\"type_name\":\"Movies\",\"vod_pic\":\"\","
                + "\"vod_remarks\":\"HD\",\"vod_content\":\"A long tale.\",\"vod_play_from\":\"p1\",\"vod_play_url\":\"Ep1$http://127.0.0.1:9/e1.mp4#Ep2$" + EP2 + "\"}]");
        // Set before the home starts, so the site config is read from this server and not from the
        // admin's.
        PrefsHelper.put("config_url_0", site.configUrl());
    }

    @After
    public void stop() {
        admin.stop();
        site.close();
    }

    /**
     * The part of the key before "@@@" is the site key: a row opened from such a record starts the
     * video with "site1" as its "key" extra.
     */
    private static History record(String id, String name, String episode, long position) {
        History history = new History();
        history.key = "site1@@@" + id;
        history.vodId = id;
        history.vodName = name;
        history.episodeUrl = episode;
        history.position = position;
        History.save(history);
        return history;
    }

    /** The screen the home's button starts, laid out. */
    private static <T extends android.app.Activity> T open(HomeActivity home, int button, Class<T> screen) {
        home.findViewById(button).performClick();
        // The button only records the intent it started; the screen is built from that intent by
        // hand.
        T activity = Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
        // Robolectric does not lay views out, so without this the recycler would have no row
        // children to click.
        layout(activity.findViewById(R.id.recycler));
        return activity;
    }

    private static void layout(View view) {
        // 800 pixels wide exactly and at most 1200 high, enough for the few rows these tests use.
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 800, 1200);
    }

    /** The video screen the intent starts, once it plays. */
    private static VideoActivity play(Intent intent) {
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        // The video screen resolves its link through main-thread work; it counts as playing once
        // the video view has a URI.
        Start.waitUntil(() -> shadowOf((VideoView) controller.get().findViewById(R.id.video)).getVideoURIString() != null);
        return controller.get();
    }

    @Test
    public void aRowOpensItsVideoALongClickDeletesAndTheIconClearsAll() {
        record("8", "Other", "", 0);
        // Saved last and shown first: row 0 below is "Big Story", and "Other" is row 1.
        record("7", "Big Story", EP2, 5000);
        PrefsHelper.put("home_ui", 3);
        HomeActivity home = Start.home(admin);
        HistoryActivity history = open(home, R.id.btn_history, HistoryActivity.class);
        // The local-records success toast.
        assertEquals("获取本地记录成功", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = history.binding.recycler;
        assertEquals("Big Story", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals("site1", intent.getStringExtra("key"));
        VideoActivity video = play(intent);
        assertEquals(EP2, shadowOf((VideoView) video.findViewById(R.id.video)).getVideoURIString());
        // The record's episode and position (EP2 at 5000 ms) are where playback resumes.
        assertEquals(5000, ((VideoView) video.findViewById(R.id.video)).getCurrentPosition());
        // The long click puts the rows in delete mode; the click that follows deletes "Other" and
        // leaves one record.
        assertTrue(rows.getChildAt(1).performLongClick());
        rows.getChildAt(1).performClick();
        assertEquals(1, History.all().size());
        assertEquals(View.VISIBLE, history.binding.clearImage.getVisibility());
        history.binding.clearImage.performClick();
        // Clearing all is waited for by running the main thread until no record is left.
        Start.waitUntil(() -> History.all().isEmpty());
        assertEquals(0, history.adapter.getItemCount());
    }

    @Test
    public void theGridsHistoryCardOpensTheDialogWhoseRowsOpenAndAreRemoved() {
        record("9", "Third", "", 0);
        record("7", "Big Story", "", 0);
        PrefsHelper.put("home_ui", 4);
        HomeActivity home = Start.home(admin);
        // A long click on the grid's history card opens a dialog whose custom frame holds the list
        // as its first child.
        home.findViewById(R.id.history_card).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView rows = (RecyclerView) ((android.view.ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        layout(rows);
        // Removes the row shown first, "Big Story", so "Third" is the one record left.
        rows.getChildAt(0).performLongClick();
        assertEquals("Third", History.all().get(0).getVodName());
        assertEquals(1, History.all().size());
        // Laid out again, since the list changed after the removal.
        layout(rows);
        rows.getChildAt(0).performClick();
        assertEquals("9", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
        // Opening a row also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSignedInUsersHistoryIsPostedAndFetchedIntoTheList() throws Exception {
        PrefsHelper.put("home_ui", 3);
        HomeActivity home = Start.home(admin);
        // The saved login is "name|password"; signing in with it stores the admin's user, and its
        // token is read by cloud() below.
        PrefsHelper.put("user_login", "viewer|viewer123");
        new SavedLogin().signIn(new RequestCallback() {
            @Override
            public void onResponse(String json) {
                UserStore.save(AdmUser.objectFromData(json));
            }
        });
        Start.waitUntil(UserStore::isLoggedIn);
        VideoActivity.open(home, "7", "Big Story", "");
        ActivityController<VideoActivity> video = Robolectric.buildActivity(VideoActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        // The video screen's history record is made asynchronously; seeking before it exists would
        // have nothing to save.
        Start.waitUntil(() -> video.get().currentHistory != null);
        ((VideoView) video.get().findViewById(R.id.video)).seekTo(4000);
        // Pausing posts the position; the admin's list is polled until it shows 4000.
        video.pause();
        Start.waitUntil(() -> cloud().contains("\"position\":4000"));
        // Local history is emptied, so the list can only be filled from the cloud, and the cloud
        // success toast is waited for.
        PrefsHelper.put("history", "[]");
        HistoryActivity history = open(home, R.id.btn_history, HistoryActivity.class);
        Start.waitUntil(() -> "获取云端记录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Big Story", String.valueOf(history.adapter.items.get(0)));
        History local = History.all().get(0);
        // The local record is moved to 1000 after the fetch, yet the replay below must resume at
        // the cloud's 4000.
        local.position = 1000;
        History.save(local);
        layout(history.binding.recycler);
        history.binding.recycler.getChildAt(0).performClick();
        VideoActivity again = play(shadowOf(history).getNextStartedActivity());
        assertEquals(4000, ((VideoView) again.findViewById(R.id.video)).getCurrentPosition());
    }

    private String cloud() {
        // The "\A" delimiter makes next() return the whole response body as one string.
        try (Scanner in = new Scanner(new URL(admin.url() + "/api/history/list?token=" + UserStore.getToken()).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        } catch (Exception e) {
            // Any failure ends the wait at once with an error instead of being polled again.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aKeptVideoIsListedOpensAndIsLetGo() {
        PrefsHelper.put("home_ui", 3);
        HomeActivity home = Start.home(admin);
        VideoActivity.open(home, "7", "Big Story", "");
        VideoActivity video = play(shadowOf(home).getNextStartedActivity());
        // Keeping the video is checked on the button's text before the keep list is opened.
        video.findViewById(R.id.keep).performClick();
        assertEquals(video.getString(R.string.keep), ((TextView) video.findViewById(R.id.keep)).getText().toString());
        KeepActivity keep = open(home, R.id.btn_collect, KeepActivity.class);
        RecyclerView rows = keep.binding.recycler;
        assertEquals("Big Story", ((TextView) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        assertEquals("7", shadowOf(keep).getNextStartedActivity().getStringExtra("id"));
        // Long click then click deletes the kept row, both from the adapter and from the
        // database's keep table.
        assertTrue(rows.getChildAt(0).performLongClick());
        rows.getChildAt(0).performClick();
        assertEquals(0, keep.adapter.getItemCount());
        assertTrue(com.ixtevex.android.tv.db.AppDatabase.getInstance().getKeepDao().getAll().isEmpty());
    }
}
