package app.bean;

import com.google.gson.annotations.SerializedName;

/** A video of a site's list, as the site's JSON names it. */
public class VideoItem {
    @SerializedName("vod_id")
    public String vodId;
    @SerializedName("vod_name")
    public String vodName;
    @SerializedName("vod_pic")
    public String vodPic;
    @SerializedName("vod_remarks")
    public String vodRemarks;
    @SerializedName("vod_tag")
    public String vodTag;
    /** The key of the site the video comes from. */
    public String siteKey;

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodRemarks() {
        return vodRemarks == null ? "" : vodRemarks;
    }

    public String getSiteKey() {
        return siteKey;
    }

    /** A folder opens a list of videos instead of playing. */
    public boolean isFolder() {
        return "folder".equals(vodTag);
    }
}
