package app.spider.search;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.concurrent.Callable;

import errors.ApiException;
import failure.LoadException;
import model.Channel;
import registry.ApiRegistry;
import superapi.SuperApiImpl;

public final class SiteInitTask implements Callable {
    public final Channel site;

    @Override
    public final Object call() throws UnsupportedEncodingException, InterruptedException, MalformedURLException,
            ApiException, LoadException {
        site.cached = null;
        ApiRegistry.Holder.instance.load();
        ApiRegistry registry = ApiRegistry.Holder.instance;
        String tag = site.getUrl().split("\\$")[0];
        ApiRegistry.Api api = registry.find(tag);
        if (api != null) {
            site.setApiType(0);
        }
        if (api instanceof SuperApiImpl) {
            site.setApiType(1);
        }

        site.resolvedUrl = api != null ? api.resolve(tag) : tag;
        return site;
    }

    public SiteInitTask(Channel site) {
        this.site = site;
    }
}
