package com.github.catvod.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * A site's spider, the SDK that spider jars and scripts implement. Each content method returns
 * the site's JSON reply; this base implements none, so it has no content ("").
 */
public class Spider {
    public void init(Context context, String extend) {
    }

    public String homeContent(boolean filter) {
        return "";
    }

    public String homeVideoContent() {
        return "";
    }

    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return "";
    }

    public String detailContent(List<String> ids) {
        return "";
    }

    public String searchContent(String key, boolean quick) {
        return "";
    }

    /** A page (from "1") of the search. */
    public String searchContent(String key, boolean quick, String pg) {
        return "";
    }
}
