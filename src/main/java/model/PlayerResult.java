package model;

import app.model.VideoItem;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

/** A site's reply: its video list (and its categories). */
public class PlayerResult extends app.bean.VodResult {
    private List<VideoItem> list = new ArrayList<>();

    /** Parses a JSON reply ({"list": [...]}); text that is no JSON object gives an empty result. */
    public static PlayerResult fromJson(String json) {
        PlayerResult result = null;
        try {
            result = new Gson().fromJson(json, PlayerResult.class);
        } catch (RuntimeException e) {
            // no JSON object: an empty result
        }
        if (result == null) result = new PlayerResult();
        if (result.list == null) result.list = new ArrayList<>();
        for (VideoItem item : result.list) item.applyDefaults();
        return result;
    }

    /** Parses the reply of a site of the given type: type 0 replies XML (rss/list/video), the others JSON. */
    public static PlayerResult parse(Integer type, String text) {
        if (type != 0) return fromJson(text);
        JsonArray list = new JsonArray();
        for (Element video : Jsoup.parse(text, "", Parser.xmlParser()).select("video")) {
            JsonObject item = new JsonObject();
            item.addProperty("vod_id", video.select("id").text());
            item.addProperty("vod_name", video.select("name").text());
            item.addProperty("vod_pic", video.select("pic").text());
            item.addProperty("vod_remarks", video.select("note").text());
            item.addProperty("vod_year", video.select("year").text());
            item.addProperty("vod_content", video.select("des").text());
            List<String> froms = new ArrayList<>();
            List<String> urls = new ArrayList<>();
            for (Element source : video.select("dl > dd")) {
                froms.add(source.attr("flag"));
                urls.add(source.text());
            }
            item.addProperty("vod_play_from", String.join("$$$", froms));
            item.addProperty("vod_play_url", String.join("$$$", urls));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("list", list);
        return fromJson(reply.toString());
    }

    public static PlayerResult of(VideoItem item) {
        PlayerResult result = new PlayerResult();
        result.list.add(item);
        return result;
    }

    public List<VideoItem> getList() {
        return list;
    }

    public void setList(List<VideoItem> list) {
        this.list = list;
    }

    private String title;
    private UrlList source = new UrlList();
    private String headers;
    private Site site;

    /** The name of what is played. */
    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The urls to play. */
    public void setSource(UrlList source) {
        this.source = source;
    }

    /** The first url to play, or "". */
    public String getUrl() {
        return source.isEmpty() ? "" : source.get(0);
    }

    /** The request headers, as JSON text. */
    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public Site getSite() {
        return site;
    }

    public void setSite(Site site) {
        this.site = site;
    }
}
