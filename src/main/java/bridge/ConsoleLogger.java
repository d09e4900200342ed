package bridge;

import com.github.catvod.crawler.SpiderDebug;
import com.whl.quickjs.wrapper.QuickJSContext;

/** Writes the scripts' console to the spider log. */
public class ConsoleLogger implements QuickJSContext.Console {
    @Override
    public void log(String info) {
        SpiderDebug.log(info);
    }
}
