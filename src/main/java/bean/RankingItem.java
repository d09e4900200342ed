package bean;

/** One place of a ranking list. */
public final class RankingItem {
    public int ranking;
    public int playCount;
    public String vodId;
    public String vodName;
    public String vodPic;
    public String vodContent;
    public String vodRemarks;
    public String siteKey;
}
