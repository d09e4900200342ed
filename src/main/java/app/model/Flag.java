package app.model;

import java.util.ArrayList;
import java.util.List;

/** One play source (flag) of a video and its episodes. */
public class Flag {
    private String flag;
    private final List<FlagEpisode> items = new ArrayList<>();

    /** A source named flag with one episode. */
    public static Flag create(String flag, String name, String url) {
        Flag created = new Flag();
        created.flag = flag;
        created.items.add(new FlagEpisode(name, url));
        return created;
    }

    public List<FlagEpisode> getItems() {
        return items;
    }
}
