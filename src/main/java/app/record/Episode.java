package app.record;

import java.util.ArrayList;
import java.util.List;

import app.model.FlagEpisode;
import app.model.VideoItem;

/** An episode of a video; one may be selected. */
public class Episode {
    public String name;
    public String url;
    public boolean selected;

    /** The episodes of the video's first play source. */
    public static List<Episode> of(VideoItem item) {
        List<Episode> list = new ArrayList<>();
        for (FlagEpisode entry : item.getFlags().isEmpty() ? new ArrayList<FlagEpisode>() : item.getFlags().get(0).getItems()) {
            Episode episode = new Episode();
            episode.name = entry.getName();
            episode.url = entry.getUrl();
            list.add(episode);
        }
        return list;
    }

    @Override
    public String toString() {
        return name;
    }
}
