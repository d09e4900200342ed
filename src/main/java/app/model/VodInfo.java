package app.model;

/** A video's detail: id, name, picture and the site it comes from. */
public class VodInfo {
    private String vodId;
    private String vodName;
    private String vodPic;
    private String siteKey;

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
