package app.model;

import android.view.View;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** One video of a site's list or detail reply. */
public class VideoItem {
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("vod_name")
    private String name;
    @SerializedName("vod_pic")
    private String pic;
    @SerializedName("vod_remarks")
    private String remarks;
    @SerializedName("vod_content")
    private String content;
    @SerializedName("vod_year")
    private String year;
    @SerializedName("vod_tag")
    private String tag;
    @SerializedName("vod_play_from")
    private String playFrom;
    @SerializedName("vod_play_url")
    private String playUrl;
    private transient List<Flag> flags = new ArrayList<>();
    /** The site the item came from. */
    public SourceItem source;
    /** The watch-history text of the item, or null. */
    public String history;

    public String getVodId() {
        return vodId;
    }

    public void setId(String id) {
        vodId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getContent() {
        return content;
    }

    public String getYear() {
        return year;
    }

    public String getSiteKey() {
        return source == null ? "" : source.getKey();
    }

    /** A folder item stands for a category of the site, not a video. */
    public boolean isFolder() {
        return "folder".equals(tag);
    }

    public int getNameVisible() {
        return name.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public String getHistoryText() {
        return history == null ? "" : history;
    }

    /** Gives the texts a reply left out the empty text. */
    public void applyDefaults() {
        if (vodId == null) vodId = "";
        if (name == null) name = "";
        if (pic == null) pic = "";
        if (remarks == null) remarks = "";
        if (content == null) content = "";
        if (year == null) year = "";
        if (flags == null) flags = new ArrayList<>();
    }

    public void addFlag(Flag flag) {
        flags.add(flag);
    }

    public List<Flag> getFlags() {
        return flags;
    }

    /**
     * Splits the play sources ("a$$$b") and their episode lists ("name$url#name$url") into flags,
     * unless the item has flags already.
     */
    public void normalize() {
        if (!flags.isEmpty() || playFrom == null || playUrl == null || playUrl.isEmpty()) return;
        String[] froms = playFrom.split("\\$\\$\\$");
        String[] urls = playUrl.split("\\$\\$\\$");
        for (int i = 0; i < froms.length && i < urls.length; i++) {
            Flag flag = null;
            for (String episode : urls[i].split("#")) {
                int cut = episode.indexOf('$');
                String label = episode.substring(0, Math.max(cut, 0));
                String url = episode.substring(cut + 1);
                if (flag == null) flags.add(flag = Flag.create(froms[i], label, url));
                else flag.getItems().add(new FlagEpisode(label, url));
            }
        }
    }

    private model.Style style;

    /** The item's own style, else the given one. */
    public model.Style getStyle(model.Style style) {
        return this.style != null ? this.style : style;
    }
}
