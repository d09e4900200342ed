/*
 * Fetches the text at url and parses it with the channel's format and the view model's parse
 * options. It stores the parsed content on the channel and returns that same content.
 */
package app.spider.search;

import java.util.concurrent.Callable;

import model.Channel;
import model.ChannelParser;
import app.net.HttpFetcher;

public final class ContentLoadTask implements Callable {
    public final LiveViewModel viewModel;
    public final String url;
    public final Channel channel;

    @Override
    public final Object call() {
        String html = HttpFetcher.fetchText(url);
        channel.content = ChannelParser.parse(html, channel.getFormat(), viewModel.parseOptions);
        return channel.content;
    }

    public ContentLoadTask(LiveViewModel viewModel, String url, Channel channel) {
        this.viewModel = viewModel;
        this.url = url;
        this.channel = channel;
    }
}
