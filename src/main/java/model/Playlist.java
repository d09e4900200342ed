package model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** A live source: its name, type (0 m3u/txt, 1 JSON groups, 2 JSON lists), url, rules and groups. */
public class Playlist {
    private String name;
    private int type;
    private String url;
    private JsonElement rules;
    private boolean flagged;
    private List<Group> groups = new ArrayList<>();
    @SerializedName("channel")
    private List<Channel> channels = new ArrayList<>();

    /** The lists of a JSON array text. */
    public static List<Playlist> parse(String json) {
        List<Playlist> lists = new Gson().fromJson(json, new TypeToken<List<Playlist>>() {
        }.getType());
        return lists == null ? new ArrayList<>() : lists;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    /** The rules as JSON text, "" when there are none. */
    public String getRules() {
        return rules == null ? "" : rules.toString();
    }

    /** Whether the source's groups are hidden. */
    public boolean isFlagged() {
        return flagged;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    /** The group of that name: the source's own, else the given one, added. */
    public Group find(Group group) {
        for (Group own : groups) {
            if (own.getName().equals(group.getName())) return own;
        }
        groups.add(group);
        return group;
    }

    /** The widest group name, in pixels, measured so far. */
    public transient int width;
    private List<String> options = new ArrayList<>();
    private Integer timeout;

    public List<String> getOptions() {
        return options;
    }

    /** The play timeout in ms, or null. */
    public Integer getTimeout() {
        return timeout;
    }
}
