package app.spider.search;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.VideoItem;

/** Gson's type of a video list. */
public final class VideoListToken extends TypeToken<List<VideoItem>> {
}
