/*
 * Callable that clears the channel's cache, loads the API registry, resolves the channel's URL tag
 * through it and writes the result back onto that same channel, which it returns.
 */
package app.spider.search;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.concurrent.Callable;

import registry.ApiException;
import registry.LoadException;
import model.Channel;
import registry.ApiRegistry;
import registry.SuperApiImpl;

public final class ChannelInitTask implements Callable {
    public final Channel channel;

    @Override
    public final Object call() throws UnsupportedEncodingException, InterruptedException, MalformedURLException,
            ApiException, LoadException {
        channel.cached = null;
        ApiRegistry.Holder.instance.load();
        ApiRegistry registry = ApiRegistry.Holder.instance;
        // For example "abc$live" gives tag "abc"; a URL with no "$" is used whole.
        String tag = channel.getUrl().split("\\$")[0];
        ApiRegistry.Api api = registry.find(tag);
        if (api != null) {
            channel.setApiType(0);
        }
        // Checked after the null test, so a SuperApiImpl ends as type 1 and any other match as 0;
        // no match leaves the type and the raw tag as the URL.
        if (api instanceof SuperApiImpl) {
            channel.setApiType(1);
        }

        channel.resolvedUrl = api != null ? api.resolve(tag) : tag;
        return channel;
    }

    public ChannelInitTask(Channel channel) {
        this.channel = channel;
    }
}
