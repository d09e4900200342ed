/*
 * Robolectric tests, on a 960 by 540 dp screen, for the video screens' episode lists, the failure
 * paths, the control panel and subtitles. Each test starts an admin server and a SiteServer that
 * serves video 7 with thirty episodes, and closes both afterwards. open() loads the home from the
 * site, starts the video screen as the home's tiles do, and waits for playback or for the screen's
 * text view to show. Episode and subtitle pickers are dialog fragments, and dialog() reads them
 * back from the fragment manager.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;

import java.time.Duration;

import admin.AdminServer;
import app.prefs.PrefsHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vip.qlys.con.R;

/** The video screens' episode lists, their failures, control panel and subtitles, on a TV-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp")
public class VideoScreenTest {
    private final AdminServer admin = Start.admin();
    private final SiteServer site;

    public VideoScreenTest() throws Exception {
        StringBuilder episodes = new StringBuilder();
        for (int i = 1; i <= 30; i++) episodes.append(i > 1 ? "#" : "").append("E").append(i).append("$http://127.0.0.1:9/e").append(i).append(".mp4");
        // The video has no content, remarks or type name, only what the episode lists need.
        site = new SiteServer("[{\"vod_id\":\"7\",\"vod_name\":\"Big Story\",\"type_id\":\"1\",\"vod_pic\":\"\",\"vod_play_from\":\"p1\",\"vod_play_url\":\"" + episodes + "\"}]");
    }

    @After
    public void stop() {
        admin.stop();
        site.close();
    }

    /** The video opened from the home as its tiles do, once its detail has come (or failed to). */
    private <T extends VideoScreen> T open(String id) {
        // The config address must be set before Start.home builds the home, or the home would not
        // load this site.
        PrefsHelper.put("config_url_0", site.configUrl());
        HomeActivity home = Start.home(admin);
        VideoActivity.open(home, id, "Big Story", "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The cast is unchecked, so a caller's T that differs from the class the intent names
        // fails only at the caller's assignment.
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) (intent.getComponent().getClassName().endsWith("Video1Activity") ? Video1Activity.class : VideoActivity.class);
        T video = Robolectric.buildActivity(screen, intent).setup().get();
        // An unknown id never plays, so the wait also ends once the text view for the empty or
        // failed state is shown.
        Start.waitUntil(() -> playing(video) != null || video.findViewById(R.id.text).isShown());
        return video;
    }

    private static String playing(Activity video) {
        return shadowOf((VideoView) video.findViewById(R.id.video)).getVideoURIString();
    }

    private static DialogFragment dialog(VideoScreen video) {
        // Takes the first fragment, assuming the picker is the only fragment the screen holds
        // while it is open.
        return (DialogFragment) video.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void theSecondScreensSideListHoldsTheEpisodesWithThePlayingOneFocused() {
        PrefsHelper.put("player_ui", 1);
        Video1Activity video = open("7");
        RecyclerView list = video.findViewById(R.id.recycler);
        assertEquals(30, list.getAdapter().getItemCount());
        // On opening, the row of the playing episode, position 0, has focus.
        assertTrue(list.getLayoutManager().findViewByPosition(0).isFocused());
        // Clicking row 1 plays e2 and moves focus to that row.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Start.waitUntil(() -> true);
        assertEquals("http://127.0.0.1:9/e2.mp4", playing(video));
        assertTrue(list.getLayoutManager().findViewByPosition(1).isFocused());
    }

    @Test
    public void theEpisodePickerPlaysThePickedOneAndOpensAtIt() {
        VideoActivity video = open("7");
        video.findViewById(R.id.episodes).performClick();
        Start.waitUntil(() -> true);
        RecyclerView list = (RecyclerView) dialog(video).getView();
        // Position 25 is E26, since rows are zero-based, and it must be scrolled to and laid out
        // before it can be clicked.
        list.scrollToPosition(25);
        Start.waitUntil(() -> list.getLayoutManager().findViewByPosition(25) != null);
        list.getLayoutManager().findViewByPosition(25).performClick();
        // Picking an episode dismisses the picker, leaving no fragments.
        Start.waitUntil(() -> video.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals("http://127.0.0.1:9/e26.mp4", playing(video));
        assertEquals("E26", ((TextView) video.findViewById(R.id.episodes)).getText().toString());
        video.findViewById(R.id.episodes).performClick();
        Start.waitUntil(() -> true);
        // Opening the picker again lays out row 25 without a scroll, so the list opens at the
        // playing episode.
        assertNotNull(((RecyclerView) dialog(video).getView()).getLayoutManager().findViewByPosition(25));
    }

    @Test
    public void anUnknownVideoShowsTheEmptyMessage() {
        // The site serves only id "7", so "999" gets no detail.
        VideoActivity video = open("999");
        assertFalse(video.findViewById(R.id.name).isShown());
        assertEquals("暂无内容", ((TextView) video.findViewById(R.id.text)).getText().toString());
        // Nothing was ever set on the VideoView.
        assertEquals(null, playing(video));
    }

    @Test
    public void aFailedPlayIsReportedWithItsCode() {
        VideoActivity video = open("7");
        // The error listener is fired with what 100, and the toast carries that number in
        // parentheses.
        shadowOf((VideoView) video.findViewById(R.id.video)).getOnErrorListener().onError(null, 100, 0);
        Start.waitUntil(() -> true);
        assertTrue(ShadowToast.showedToast("Playback failed (100)"));
    }

    @Test
    public void theControlPanelsClockTicksAndThePanelHidesAfterItsDelayAndAClickOnThePlayerShowsIt() {
        VideoActivity video = open("7");
        // Idling the looper by the control delay hides the panel, and meanwhile the clock has
        // shown a two-digit hours and minutes time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(VideoActivity.CONTROL_DELAY));
        assertTrue(video.binding.control.time.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(View.GONE, video.binding.control.root.getVisibility());
        // A click on the player view brings the panel back.
        video.findViewById(R.id.player).performClick();
        assertEquals(View.VISIBLE, video.binding.control.root.getVisibility());
    }

    @Test
    public void aSubtitleFilePickedReachesThePlayerAndIsListedThen() throws Exception {
        VideoActivity video = open("7");
        ComponentName files = new ComponentName("files.app", "files.app.Pick");
        shadowOf(video.getPackageManager()).addActivityIfNotPresent(files);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_OPENABLE);
        filter.addDataType("*/*");
        shadowOf(video.getPackageManager()).addIntentFilterForActivity(files, filter);
        video.findViewById(R.id.subtitle).performClick();
        Start.waitUntil(() -> true);
        dialog(video).getView().findViewById(R.id.choose).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(video).getNextStartedActivityForResult();
        // The started intent is a chooser whose EXTRA_INTENT holds the GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Returning a content URI as the result hands that file to the player as its subtitle.
        shadowOf(video).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/subs/story.srt")));
        Start.waitUntil(() -> true);
        assertEquals("content://files/subs/story.srt", video.player.subtitle.url);
        // The subtitle is cleared, so the next check shows that picking from the list sets it
        // again.
        video.player.subtitle = null;
        video.findViewById(R.id.subtitle).performClick();
        Start.waitUntil(() -> true);
        RecyclerView list = dialog(video).getView().findViewById(R.id.recycler);
        // The list shows the picked file by the last segment of its path.
        assertEquals("story.srt", ((TextView) list.getLayoutManager().findViewByPosition(0)).getText().toString());
        list.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("content://files/subs/story.srt", video.player.subtitle.url);
    }

    @Test
    public void theSubtitleOptionSetsTheCaptionStyle() {
        VideoActivity video = open("7");
        video.findViewById(R.id.subtitle).performClick();
        Start.waitUntil(() -> true);
        dialog(video).getView().findViewById(R.id.option).performClick();
        Start.waitUntil(() -> true);
        // Of the shown dialogs, the last one whose class is exactly android.app.AlertDialog is
        // kept as the caption options.
        AlertDialog options = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.getClass() == AlertDialog.class).reduce((a, b) -> b).get();
        // Opening the options dismissed the subtitle picker fragment.
        assertTrue(video.getSupportFragmentManager().getFragments().isEmpty());
        // Picking item 1 and pressing OK turns captions on and closes the dialog.
        options.getListView().performItemClick(options.getListView().getChildAt(1), 1, 1);
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppUtils.isCaption());
        assertFalse(options.isShowing());
    }
}
