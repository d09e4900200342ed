package app.spider.search;

import androidx.lifecycle.ViewModel;

/** The live-TV view model: the options its channel contents are parsed with. */
public class SpiderHost extends ViewModel {
    public String parseOptions;
}
