package app.link;

import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.FlagEpisode;

public final class LinkTask {
    /**
     * Resolves a link episode into the episodes it holds: a download task is started for the link, and each playable
     * file it fetches becomes an episode named after the file. Without any, the episode stays as it is, name and link.
     */
    public static final class UrlTask implements Callable<Collection<FlagEpisode>> {
        private final FlagEpisode item;
        /** The download task of the link, stopped when the screen closes. */
        public GetTaskId task;

        public UrlTask(FlagEpisode item) {
            this.item = item;
        }

        @Override
        public Collection<FlagEpisode> call() {
            task = XLTaskHelper.instance().addTask(item.getUrl());
            List<FlagEpisode> items = new ArrayList<>();
            for (String file : XLTaskHelper.instance().getPlayFiles(task)) items.add(new FlagEpisode(new File(file).getName(), file));
            return items.isEmpty() ? Collections.singletonList(item) : items;
        }
    }
}
