/*
 * Opens, from the home, a video whose play list holds a magnet link, a torrent address and a plain
 * mp4 address served by a SiteServer. It then checks the order of the episodes and that picking a
 * link episode is refused while the file episode keeps playing. The download tasks behind the two
 * link episodes, kept in SiteViewModel.links, must be in XLTaskHelper's running set while the
 * screen lives and leave it after the screen is destroyed. The admin server and the site server
 * are both closed after the test.
 */
package com.ixtevex.android.tv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevex.android.tv.SiteServer;
import com.ixtevex.android.tv.Start;
import com.xunlei.downloadlib.XLTaskHelper;

import java.util.List;
import java.util.stream.Collectors;

import admin.AdminServer;
import app.link.LinkTask;
import app.prefs.PrefsHelper;
import app.record.Episode;
import app.spider.search.SiteViewModel;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import vip.qlys.con.R;

/** A video whose episodes are a magnet link, a torrent file and a plain file, opened from the home. */
@RunWith(RobolectricTestRunner.class)
public class MagnetLinkTest {
    private final AdminServer admin = Start.admin();
    private final SiteServer site;

    public MagnetLinkTest() throws Exception {
        // The play url holds three episodes separated by '#', each written as name$address.
        site = new SiteServer("[{vod_id:'9',vod_name:'Torrent Night',type_id:'1',type_name:'Movies',vod_play_from:'bt',"
                + "vod_play_url:'Part A$magnet:?xt=urn:btih:0123&dn=PartA#Part B$http://127.0.0.1:9/show.torrent#Part C$http://127.0.0.1:9/c.mp4'}]");
    }

    @After
    public void stop() {
        admin.stop();
        site.close();
    }

    @Test
    public void linkEpisodesKeepTheirNamesAreRefusedWithTheMessageAndTheirTasksStopWithTheScreen() {
        PrefsHelper.put("config_url_0", site.configUrl());
        HomeActivity home = Start.home(admin);
        VideoActivity.open(home, "9", "Torrent Night", "");
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The controller is kept so the test can later drive the activity through pause, stop and
        // destroy.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        VideoActivity video = controller.get();
        Start.waitUntil(() -> video.episodes.size() == 3);
        // The plain file episode, Part C, comes first, and the two link episodes follow in their
        // listed order.
        assertEquals(List.of("Part C", "Part A", "Part B"), video.episodes.stream().map(Episode::toString).collect(Collectors.toList()));
        video.findViewById(R.id.episodes).performClick();
        Start.waitUntil(() -> true);
        // The episodes dialog is the only fragment, and its root view is the list of episodes.
        RecyclerView list = (RecyclerView) ((DialogFragment) video.getSupportFragmentManager().getFragments().get(0)).getView();
        // Position 1 is Part A, the magnet episode, given the order asserted above.
        list.getLayoutManager().findViewByPosition(1).performClick();
        Start.waitUntil(() -> ShadowToast.showedToast(video.getString(R.string.link_unplayable)));
        // Both the episode title and the video address stay on Part C after the refusal.
        assertEquals("Part C", ((TextView) video.findViewById(R.id.episodes)).getText().toString());
        assertEquals("http://127.0.0.1:9/c.mp4", shadowOf((VideoView) video.findViewById(R.id.video)).getVideoURIString());
        List<LinkTask.UrlTask> links = new ViewModelProvider(video).get(SiteViewModel.class).links;
        // One task exists for each link episode; the mp4 episode has none.
        assertEquals(2, links.size());
        assertTrue(links.stream().allMatch(link -> XLTaskHelper.instance().running.contains(link.task.taskId)));
        controller.pause().stop().destroy();
        // The same list is checked after destroy, and the test passes once no task id is left
        // running.
        Start.waitUntil(() -> links.stream().noneMatch(link -> XLTaskHelper.instance().running.contains(link.task.taskId)));
    }
}
