package app.spider.search;

import java.util.concurrent.Callable;

import model.Channel;
import model.ChannelParser;
import app.net.HttpFetcher;

public final class ContentLoadTask implements Callable {
    public final SpiderHost loader;
    public final String key;
    public final Channel site;

    @Override
    public final Object call() {
        String html = HttpFetcher.fetchText(key);
        site.content = ChannelParser.parse(html, site.getFormat(), loader.parseOptions);
        return site.content;
    }

    public ContentLoadTask(SpiderHost loader, String key, Channel site) {
        this.loader = loader;
        this.key = key;
        this.site = site;
    }
}
