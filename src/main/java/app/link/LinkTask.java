package app.link;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Callable;

import app.model.CategoryItem;

public final class LinkTask {
    /**
     * Resolves a link into the episodes it holds. No download engine is here to open magnet or
     * torrent links, so the link stays one episode, named after its last part.
     */
    public static final class UrlTask implements Callable<Collection<CategoryItem>> {
        private final String url;

        public UrlTask(String url) {
            this.url = url;
        }

        @Override
        public Collection<CategoryItem> call() {
            return Collections.singletonList(new CategoryItem(url.substring(url.lastIndexOf('/') + 1), url));
        }
    }
}
