/*
 * Reaches the ranking screen from the simple home's ranking button and checks what a click on a
 * total-ranking row does. Play counts can be recorded beforehand through the admin server's
 * ranking API, so that rows exist for videos whose site is of a different kind, missing from the
 * config, or no longer holding the video. A row either starts VideoActivity with the site key and
 * the video id, or shows a toast and starts nothing. A fetch made after the admin server has
 * stopped must leave the rows already shown in place.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.ixtevex.android.tv.Start;

import java.net.URL;

import admin.AdminServer;
import app.prefs.PrefsHelper;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import vip.qlys.con.R;

/** The ranking, reached from the simple home's ranking button; its rows open their videos. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {
    private final AdminServer admin = Start.admin();

    @After
    public void stop() {
        admin.stop();
    }

    private RankingActivity ranking() {
        // Sets the simple home before the home is built, which is the layout that has the ranking
        // button.
        AppUtils.putHomeUi(3);
        HomeActivity home = Start.home(admin);
        home.findViewById(R.id.btn_ranking).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // the home's notice card may have opened before
        if (!intent.getComponent().getClassName().equals(RankingActivity.class.getName())) intent = shadowOf(home).getNextStartedActivity();
        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        // Returns only once the total ranking has at least one row, so the row clicks that follow
        // have something to hit.
        Start.waitUntil(() -> ranking.totalAdapter.getItemCount() > 0);
        return ranking;
    }

    /** Clicks the row of the total ranking. */
    private static void click(RankingActivity ranking, int position) {
        RecyclerView list = ranking.totalRankingList;
        list.measure(0, 0);
        // Row views exist only after layout, and findViewHolderForAdapterPosition returns null for
        // a row outside the 1000 by 1000 box.
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void aRankedRowOpensItsVideoOnItsSite() {
        RankingActivity ranking = ranking();
        click(ranking, 0);
        Start.waitUntil(() -> shadowOf(ranking).peekNextStartedActivity() != null);
        Intent intent = shadowOf(ranking).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        // Row 0 of the admin's ranking data names video 2 on the site keyed local.
        assertEquals("local", intent.getStringExtra("key"));
        assertEquals("2", intent.getStringExtra("id"));
    }

    @Test
    public void aRankedVideoOfAnXmlSiteOpens() throws Exception {
        // Config 5 provides the site keyed xml, so the recorded video can be resolved.
        PrefsHelper.put("config_url_0", admin.url() + "/config/5.json");
        // Opening the stream sends the GET that records the play; %20 carries the space in the
        // name.
        new URL(admin.url() + "/api/ranking/addPlayCount?vod_id=7&vod_name=Big%20Story&site_key=xml").openStream().close();
        RankingActivity ranking = ranking();
        // The test expects the recorded xml video at position 2.
        click(ranking, 2);
        Start.waitUntil(() -> shadowOf(ranking).peekNextStartedActivity() != null);
        assertEquals("xml", shadowOf(ranking).getNextStartedActivity().getStringExtra("key"));
    }

    @Test
    public void aRankedVideoItsSiteCannotGiveIsToldAndNotOpened() throws Exception {
        // played before: a video of a site the config in use lacks, then one its site no longer has
        new URL(admin.url() + "/api/ranking/addPlayCount?vod_id=5&vod_name=Elsewhere&site_key=backup").openStream().close();
        // Video 404 is recorded on the local site as one that site cannot return.
        new URL(admin.url() + "/api/ranking/addPlayCount?vod_id=404&vod_name=Gone&site_key=local").openStream().close();
        RankingActivity ranking = ranking();
        // Rows 2 and 3 each wait for their own toast text, so the two ways of failing are told
        // apart.
        click(ranking, 2);
        Start.waitUntil(() -> "网络请求失败".equals(ShadowToast.getTextOfLatestToast()));
        click(ranking, 3);
        Start.waitUntil(() -> "数据解析失败".equals(ShadowToast.getTextOfLatestToast()));
        // Null means neither failing row started a screen.
        assertNull(shadowOf(ranking).getNextStartedActivity());
    }

    @Test
    public void aRankingThatCannotBeFetchedIsToldAndKeepsItsRows() {
        RankingActivity ranking = ranking();
        // Stopping the server before the reload makes the fetch fail while the old rows are still
        // shown.
        admin.stop();
        ranking.loadAllRankings();
        Start.waitUntil(() -> "排行榜数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ranking.totalAdapter.getItemCount() > 0);
    }
}
