package model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** A live channel: its name, lines (urls), format, request headers and place in the playlist. */
public class Channel {
    private String name;
    private List<String> urls = new ArrayList<>();
    private String format;
    private Integer type;
    private Map<String, String> header;
    private transient int line;
    private transient int number;
    private transient int apiType;
    private transient Playlist playlist;
    /** The content loaded for the channel. */
    public transient String content;
    public transient String cached;
    /** The channel's url once its api resolved it. */
    public transient String resolvedUrl;
    /** A message shown instead of playing, or null. */
    public String message;

    public Channel() {
    }

    public Channel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Kept channels are known by name. */
    public String getKey() {
        return name;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public String getFormat() {
        return format;
    }

    public List<String> getUrls() {
        return urls;
    }

    /** The url of the chosen line. */
    public String getUrl() {
        return urls.isEmpty() ? "" : urls.get(Math.max(0, Math.min(line, urls.size() - 1)));
    }

    public void setLine(int line) {
        this.line = line;
    }

    public Map<String, String> getHeaders() {
        return header == null ? new HashMap<>() : header;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Channel && Objects.equals(name, ((Channel) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }

    /** The live source the channel comes from. */
    public String getGroupKey() {
        return playlist == null ? "" : playlist.getName();
    }
}
