/*
 * Loads a live playlist in the background. It installs the playlist's rule text into the shared
 * configuration. When the playlist has no groups yet, it fills them from its URL with a parser
 * chosen by type. It then drops empty groups and returns the same playlist. Channels read for
 * types 1 and 2 get a link back to the playlist, and type 2 channels are numbered too.
 */
package app.spider.search;

import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import app.config.VodConfig;
import model.Channel;
import model.Group;
import model.Playlist;
import parser.PlaylistParser;
import rules.RuleSet;
import text.Texts;

public final class CategoryLoadTask implements Callable {
    public final LiveViewModel viewModel;
    public final Playlist source;

    @Override
    public final Object call() {
        VodConfig config = VodConfig.Loader.instance;
        String ruleText = source.getRules();
        // The shared rule set is created on first use and reused on later calls.
        if (config.rules == null) {
            config.rules = new RuleSet(0);
        }
        // Rules are reloaded on every call, even when the groups are already filled and nothing is
        // fetched.
        config.rules.load(Texts.convert(ruleText), ruleText);
        config.rules.raw = ruleText;
        // reading the field initialises the parser class
        Pattern pattern = PlaylistParser.ATTRIBUTE;
        if (source.getGroups().size() <= 0) {
            if (source.getType() == 0) {
                PlaylistParser.parse(source, PlaylistParser.read(source.getUrl()));
            }
            if (source.getType() == 1) {
                String text = PlaylistParser.read(source.getUrl());
                source.getGroups().addAll(Group.parse(text));
                for (Group liveGroup : source.getGroups()) {
                    for (Channel channel : liveGroup.getChannels())
                        channel.setPlaylist(source);
                }
            }
            if (source.getType() == 2) {
                int number = 0;
                for (Playlist group : Playlist.parse(PlaylistParser.read(source.getUrl()))) {
                    Group target = source.find(new Group(group.getName(), source.isFlagged()));
                    for (Channel channel : group.getChannels()) {
                        // The counter spans all parsed entries, so numbers run on across groups
                        // instead of restarting. With entries of 2 and 3 channels, the last
                        // channel gets 5.
                        number++;
                        channel.setNumber(number);
                        channel.setPlaylist(source);
                        target.add(channel);
                    }
                }
            }
        }
        // Removing through the iterator avoids the ConcurrentModificationException that a for-each
        // removal would raise.
        Iterator<Group> iterator = source.getGroups().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isEmpty()) iterator.remove();
        }
        return source;
    }

    public CategoryLoadTask(LiveViewModel viewModel, Playlist source) {
        this.viewModel = viewModel;
        this.source = source;
    }
}
