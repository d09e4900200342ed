/*
 * Pairs one site with its video list; the constructor always replaces the initial empty list, even
 * with null.
 */
package app.bean;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoItem;
import model.Site;

/** One site's search results. */
public class SearchResult {
    public final Site site;
    public List<VideoItem> list = new ArrayList<>();

    public SearchResult(Site site, List<VideoItem> list) {
        this.site = site;
        this.list = list;
    }

    public Site getSite() {
        return site;
    }
}
