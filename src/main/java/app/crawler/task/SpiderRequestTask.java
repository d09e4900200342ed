/*
 * Builds script values inside a Spider's context, chosen by kind. Kind 0 makes a request object
 * carrying stype 3, the spider key and an extension value, kind 1 splits a slash path into a
 * script array, and any other kind converts a List directly.
 */
package app.crawler.task;

import app.util.AppUtils;
import com.ixtevex.quickjs.crawler.Spider;
import com.whl.quickjs.wrapper.JSObject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import app.prefs.StringUtils;

public final class SpiderRequestTask implements Callable {
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Spider spider = this.spider;
                String keyword = (String) this.argument;
                JSObject inst = spider.ctx.createNewJSObject();
                inst.setProperty("stype", 3);
                inst.setProperty("skey", spider.key);
                // Text that is JSON is parsed into a script object, and anything else is stored as
                // the plain string.
                if (!StringUtils.isJson(keyword)) {
                    inst.setProperty("ext", keyword);
                } else {
                    inst.setProperty("ext", (JSObject) spider.ctx.parse(keyword));
                }
                return inst;
            case 1:
                String path = (String) this.argument;
                // String.split drops trailing empty parts but keeps leading ones, so "/a/b/"
                // yields ["", "a", "b"].
                return AppUtils.toJsArray(this.spider.ctx, Arrays.asList(path.split("/")));
            default:
                return AppUtils.toJsArray(this.spider.ctx, (List) this.argument);
        }
    }

    public final Spider spider;

    public final Object argument;

    public final int kind;

    public SpiderRequestTask(Spider spider, Object argument, int kind) {
        this.kind = kind;
        this.spider = spider;
        this.argument = argument;
    }
}
