package app.model;

/** A video's detail: id, name, picture and the site it comes from. */
public class VodInfo {
    private String vodId;
    private String vodName;
    private String vodPic;
    private String siteKey;

    /** The detail of the site's (key) video item. */
    public VodInfo(String siteKey, VideoItem item) {
        this.siteKey = siteKey;
        vodId = item.getVodId();
        vodName = item.getName();
        vodPic = item.getPic();
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getSiteKey() {
        return siteKey;
    }
}
