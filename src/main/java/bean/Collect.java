package bean;

import java.util.List;

import app.model.SourceItem;

/** A site's share of a search across sites: the site and its videos. */
public final class Collect {
    public final SourceItem site;
    public final List<app.model.VideoItem> list;

    public Collect(SourceItem site, List<app.model.VideoItem> list) {
        this.site = site;
        this.list = list;
    }
}
