/*
 * Runs one of three conversions between Java values and a Spider's script context, picked by kind,
 * so the work can be passed anywhere a Callable is accepted. Kind 0 hands a rule map to the
 * script's proxy function and unpacks its reply into a three-element Object array. Kind 1 turns a
 * map into a script object, and any other kind parses a string inside the context.
 */
package app.crawler.task;

import app.util.AppUtils;
import com.ixtevex.quickjs.crawler.Spider;
import com.whl.quickjs.wrapper.JSArray;
import com.whl.quickjs.wrapper.JSObject;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;

public final class SpiderProxyTask implements Callable {
    @Override
    public final Object call() throws JSONException {
        switch (this.kind) {
            case 0:
                Spider spider = this.spider;
                Map rules = (Map) this.argument;
                JSObject jsRules = AppUtils.toJsObject(spider.ctx, rules);
                // The proxy function must return an array; it is stringified and reparsed as JSON
                // so its elements can be read as plain Java values.
                JSArray array = (JSArray) spider.jsObject.getJSFunction("proxy").call(jsRules);
                JSONArray jar = new JSONArray(array.stringify());
                // Elements 0 and 1 go back unchanged and element 2 becomes the stream; if element
                // 2 is absent, body is null and body.toString() throws NullPointerException.
                Object body = jar.opt(2);
                ByteArrayInputStream stream;
                // the body comes either as an array of byte values or as text
                if (body instanceof JSONArray) {
                    JSONArray values = (JSONArray) body;
                    byte[] bytes = new byte[values.length()];
                    for (int i = 0; i < values.length(); i++) {
                        // Each value keeps only its low 8 bits, so 255 becomes byte -1 and 256
                        // becomes 0; entries that are not numbers give 0 through optInt.
                        bytes[i] = (byte) values.optInt(i);
                    }
                    stream = new ByteArrayInputStream(bytes);
                } else {
                    // Text is encoded with the platform default charset.
                    stream = new ByteArrayInputStream(body.toString().getBytes());
                }
                return new Object[]{jar.opt(0), jar.opt(1), stream};
            case 1:
                HashMap ext = (HashMap) this.argument;
                return AppUtils.toJsObject(this.spider.ctx, ext);
            default:
                String extend = (String) this.argument;
                return this.spider.ctx.parse(extend);
        }
    }

    public final Spider spider;

    public final Object argument;

    public final int kind;

    public SpiderProxyTask(Spider spider, Object argument, int kind) {
        this.kind = kind;
        this.spider = spider;
        this.argument = argument;
    }
}
