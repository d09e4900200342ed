package com.ixtevex.quickjs.crawler;

import android.content.Context;

import com.whl.quickjs.wrapper.JSMethod;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.crawler.task.SpiderProxyTask;
import app.crawler.task.SpiderRequestTask;
import app.prefs.StringUtils;
import app.spider.search.DispatchTask;

/**
 * A spider whose site script (at the URL key) runs in a QuickJS context. Every call runs on the
 * spider's one thread, the thread that made the context.
 */
public class Spider extends com.github.catvod.crawler.Spider {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final String key;
    public QuickJSContext ctx;
    /** The class loader of the site's spider jar, or null. */
    public ClassLoader loader;
    /** Whether the script is a cat-style spider, initialised with an object. */
    public boolean cat;
    /** The script's spider object. */
    public JSObject jsObject;

    public Spider(String key) {
        this.key = key;
    }

    private Object submit(Callable<?> task) {
        try {
            return executor.submit(task).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls a function of the script's spider; an object result is given as its JSON. */
    private String call(String function, Object... args) {
        return (String) submit(() -> {
            Object result = jsObject.getJSFunction(function).call(args);
            return result instanceof JSObject ? ((JSObject) result).stringify() : result == null ? "" : result.toString();
        });
    }

    @Override
    public void init(Context context, String extend) {
        submit(new DispatchTask(this, 1));
        call("init", cat ? submit(new SpiderRequestTask(this, extend, 0))
                : StringUtils.isJson(extend) ? submit(new SpiderProxyTask(this, extend, 2)) : extend);
    }

    @Override
    public String homeContent(boolean filter) {
        return call("home", filter);
    }

    @Override
    public String homeVideoContent() {
        return call("homeVod");
    }

    /** The filter values go to the script as an object (SpiderProxyTask 1). */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return call("category", tid, pg, filter, submit(new SpiderProxyTask(this, extend, 1)));
    }

    @Override
    public String detailContent(List<String> ids) {
        return call("detail", ids.get(0));
    }

    @Override
    public String searchContent(String key, boolean quick) {
        return call("search", key, quick);
    }

    @Override
    public String searchContent(String key, boolean quick, String pg) {
        return call("search", key, quick, pg);
    }

    /** Sets on target a function for each {@link JSMethod} of the class, called on instance. */
    public void bindMethods(Class<?> type, JSObject target, Object instance) {
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(JSMethod.class)) continue;
            target.setProperty(method.getName(), args -> {
                try {
                    return method.invoke(instance, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }

    /** Sets on target an object for each class declared in type, bound to a new instance of it. */
    public void bindDeclaredClasses(Class<?> type, JSObject target) throws ReflectiveOperationException {
        for (Class<?> inner : type.getDeclaredClasses()) {
            JSObject object = ctx.createNewJSObject();
            bindMethods(inner, object, inner.getDeclaredConstructor(QuickJSContext.class).newInstance(ctx));
            target.setProperty(inner.getSimpleName(), object);
        }
    }
}
