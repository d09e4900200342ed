/*
 * Runs as a Callable so a search can go through an executor. Type 3 sites hand the URL-encoded
 * keyword and the page string to their spider; every other type posts wd and pg through the view
 * model's fetchContent, then fillDetail.
 */
package app.spider.search;

import java.util.concurrent.Callable;

import app.config.VodConfig;
import app.model.SourceItem;
import app.model.VideoItem;
import app.prefs.QueryEncoder;
import app.collections.ParamMap;
import model.PlayerResult;

/** Searches one site for a keyword, one result page; the items are tagged with the site. */
public final class SearchTask implements Callable<PlayerResult> {
    private final SiteViewModel viewModel;
    private final SourceItem site;
    private final String keyword;
    private final String page;

    public SearchTask(SiteViewModel viewModel, SourceItem site, String keyword, String page) {
        this.viewModel = viewModel;
        this.site = site;
        this.keyword = keyword;
        this.page = page;
    }

    @Override
    public PlayerResult call() throws Exception {
        PlayerResult result;
        // Only this spider path encodes the keyword; the form path below puts it in params as
        // given.
        if (site.getType() == 3) {
            result = PlayerResult.fromJson(VodConfig.Loader.instance.getSpider(site).searchContent(QueryEncoder.encode(keyword), false, page));
        } else {
            ParamMap<String, String> params = new ParamMap<>();
            params.put("wd", keyword);
            params.put("pg", page);
            // quick is true, so the site's ext is cut to 1000 characters and always goes by form
            // call, never a POST body; id-only lists then have their details fetched.
            result = viewModel.fillDetail(site, PlayerResult.parse(site.getType(), viewModel.fetchContent(site, params, true)));
        }
        // Tags every item, including ones fillDetail replaced; an empty list tags nothing.
        for (VideoItem item : result.getList()) {
            item.source = site;
        }
        return result;
    }
}
