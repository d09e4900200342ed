/*
 * Loads the detail of one video from a configured site. Spider sites (type 3) answer through the
 * spider. A push site with key "push_agent" gets a single item built from the id. All others are
 * queried over HTTP. The first item is normalised and its play flags are resolved before
 * returning, and an empty result is returned untouched.
 */
package app.spider.search;

import com.github.catvod.crawler.SpiderDebug;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import app.util.ResourceUtils;

import app.collections.ParamMap;
import app.config.VodConfig;
import model.PlayerResult;
import model.Site;
import app.model.Flag;
import app.model.VideoItem;

import vip.qlys.con.R;

public final class DetailLoadTask implements Callable {
    public final SiteViewModel viewModel;
    public final String siteKey;
    public final String videoId;

    public DetailLoadTask(SiteViewModel viewModel, String siteKey, String videoId) {
        this.viewModel = viewModel;
        this.siteKey = siteKey;
        this.videoId = videoId;
    }

    @Override
    public final Object call() throws Exception {
        Site site = VodConfig.Loader.instance.getSite(siteKey);
        PlayerResult result;
        if (site.getType().intValue() == 3) {
            // detailContent takes a list, so the single id is wrapped in a one-element list.
            String json = VodConfig.Loader.instance.getSpider(site).detailContent(Arrays.asList(videoId));
            SpiderDebug.log(json);
            VodConfig.Loader.instance.markUsed(site);
            result = PlayerResult.fromJson(json);
            // Normalising happens before the empty check and before link resolution below, so
            // resolveLinks sees the normalised flags.
            if (!result.getList().isEmpty()) result.getList().get(0).normalize();
            if (result.getList().isEmpty()) return result;
        } else {
            if (site.isPush() && "push_agent".equals(siteKey)) {
                // No request is made here: the id serves as the item's id, its name and its one
                // play link.
                VideoItem item = new VideoItem();
                item.setId(videoId);
                item.setName(videoId);
                item.applyDefaults();
                item.addFlag(Flag.create(ResourceUtils.getString(R.string.push), ResourceUtils.getString(R.string.play), videoId));
                viewModel.resolveLinks(item.getFlags());
                return PlayerResult.of(item);
            }
            ParamMap<String, String> params = new ParamMap<>();
            // Type 0 sites get "ac=videolist" and every other type gets "ac=detail", with the id
            // sent in "ids".
            params.put("ac", site.getType().intValue() == 0 ? "videolist" : "detail");
            params.put("ids", videoId);
            String json = viewModel.fetchContent(site, params, true);
            SpiderDebug.log(json);
            result = PlayerResult.parse(site.getType(), json);
            if (!result.getList().isEmpty()) result.getList().get(0).normalize();
            if (result.getList().isEmpty()) return result;
        }
        viewModel.resolveLinks(result.getList().get(0).getFlags());
        return result;
    }
}
