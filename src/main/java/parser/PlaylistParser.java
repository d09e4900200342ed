/*
 * Reads a live source's text and sorts its channels into the source's groups. read takes the text
 * from the web or from a file. parse walks the lines once, keeping the current group and the name
 * from the last #EXTINF between lines. Each later channel line becomes a Channel in that group.
 */
package parser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.io.FileUtils;
import app.net.HttpFetcher;
import model.Channel;
import model.Group;
import model.Playlist;

/** Reads live sources: M3U ("#EXTINF ... group-title=") and text ("group,#genre#", "name,url#url"). */
public final class PlaylistParser {
    /** An attribute of an M3U #EXTINF line, as group-title="News". */
    public static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    /** The text at an http or file URL. */
    public static String read(String url) {
        try {
            // Any url beginning with "http" (https too) is fetched; anything else is read as a
            // file path.
            return url.startsWith("http") ? HttpFetcher.fetchText(url) : FileUtils.readText(url);
        } catch (IOException e) {
            // Wrapped unchecked so callers need no throws clause, but a failed read still ends the
            // call.
            throw new UncheckedIOException(e);
        }
    }

    /** Adds the channels of an M3U or text list to the source's groups. */
    public static void parse(Playlist playlist, String text) {
        // Both carry over lines: group is set by #EXTINF or a genre line, and name only by #EXTINF
        // until the next channel line uses it.
        Group group = null;
        String name = null;
        for (String line : text.split("\\r?\\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                String title = "";
                for (Matcher matcher = ATTRIBUTE.matcher(line); matcher.find(); ) {
                    // Other attributes are ignored; with no group-title the channel goes into a
                    // group named "".
                    if (matcher.group(1).equals("group-title")) title = matcher.group(2);
                }
                // find hands back the source's group of that name if there is one, so repeated
                // titles merge into one group.
                group = playlist.find(new Group(title, playlist.isFlagged()));
                name = line.substring(line.lastIndexOf(',') + 1).trim();
            } else if (line.contains(",#genre#")) {
                // "News,#genre#" opens or reuses the group "News".
                group = playlist.find(new Group(line.substring(0, line.indexOf(',')), playlist.isFlagged()));
            } else if (!line.isEmpty() && !line.startsWith("#") && group != null) {
                int comma = name == null ? line.indexOf(',') : -1;
                Channel channel = new Channel(name == null ? line.substring(0, Math.max(comma, 0)) : name);
                for (String url : line.substring(comma + 1).split("#")) channel.getUrls().add(url);
                channel.setPlaylist(playlist);
                group.add(channel);
                // Cleared so the next line is read in the "name,url" form unless another #EXTINF
                // comes first.
                name = null;
            }
        }
    }
}
