package module;

import com.ixtevex.quickjs.crawler.Spider;
import com.whl.quickjs.wrapper.ModuleLoader;

/** The module loader of a spider's context. */
public class SpiderModuleLoader extends ModuleLoader {
    public final Spider spider;

    public SpiderModuleLoader(Spider spider) {
        this.spider = spider;
    }
}
