/*
 * Holds a named group of live channels with a hidden flag, read from JSON by Gson, where the
 * channels arrive under the key "channel". parse turns a JSON array text into groups, and isKeep
 * compares the name with a string resource. add and the getters work on the same channel list, so
 * callers see each other's changes.
 */
package model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** A group of live channels. */
public class Group {
    private String name;
    private boolean hidden;
    @SerializedName("channel")
    private List<Channel> channels = new ArrayList<>();

    public Group(String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
    }

    /** The groups of a JSON array text. */
    public static List<Group> parse(String json) {
        List<Group> groups = new Gson().fromJson(json, new TypeToken<List<Group>>() {
        }.getType());
        // Gson returns null for null or empty text, so an empty list is returned instead;
        // malformed JSON still throws.
        return groups == null ? new ArrayList<>() : groups;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void add(Channel channel) {
        channels.add(channel);
    }

    public boolean isEmpty() {
        return channels.isEmpty();
    }

    @Override
    public String toString() {
        return name;
    }

    /** Whether this is the group of kept channels. */
    public boolean isKeep() {
        // Calls equals on the resource text, so a group with a null name gives false rather than
        // throwing.
        return app.util.ResourceUtils.getString(vip.qlys.con.R.string.keep).equals(name);
    }
}
