/*
 * Runs one of two background jobs chosen by kind. Kind 0 loads home recommendations for the home
 * site, through a spider, a filtered content fetch or plain HTTP depending on site type. It saves
 * a non-empty list as JSON in preferences and falls back to that saved list when a fetch yields
 * nothing. Any other kind prepares a JavaScript spider: it wires a QuickJS context on first use,
 * binds host methods, loads the spider's script and reads back the object the script registers.
 */
package app.spider.search;

import app.util.AppUtils;
import com.github.catvod.crawler.Spider;
import com.github.catvod.crawler.SpiderDebug;
import com.ixtevex.android.tv.App;
import com.ixtevex.quickjs.method.Global;
import com.ixtevex.quickjs.method.Local;
import com.whl.quickjs.wrapper.JSMethod;
import com.whl.quickjs.wrapper.JSObject;
import com.whl.quickjs.wrapper.QuickJSContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;

import bridge.ConsoleLogger;
import bridge.MethodCallback;
import app.collections.ParamMap;
import app.config.VodConfig;
import model.PlayerResult;
import model.Site;
import app.model.VideoItem;
import module.SpiderModuleLoader;
import app.net.HttpFetcher;
import app.prefs.PrefsHelper;
import script.ModuleStore;

public final class DispatchTask implements Callable {
    public final int kind;
    public final Object payload;
    public DispatchTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0:
                SiteViewModel viewModel = ((SiteViewModel)payload);
                Site site = VodConfig.Loader.instance.getHome();
                PlayerResult result;
                if (site.getType().intValue() == 3) {
                    Spider spider = VodConfig.Loader.instance.getSpider(site);
                    String json = spider.homeContent(true);
                    SpiderDebug.log(json);
                    VodConfig.Loader.instance.markUsed(site);
                    result = PlayerResult.fromJson(json);
                    // When the home call lists no videos, only the list is replaced with the one
                    // from homeVideoContent; the rest of the home result stays.
                    if (result.getList().size() == 0) {
                        json = spider.homeVideoContent();
                        SpiderDebug.log(json);
                        result.setList(PlayerResult.fromJson(json).getList());
                    }
                }  else if (site.getType().intValue() == 4) {
                    // Type 4 sites are queried through the view model with a filter=true
                    // parameter.
                    ParamMap<String, String> filter = new ParamMap<>();
                    filter.put("filter", "true");
                    String json = viewModel.fetchContent(site, filter, false);
                    SpiderDebug.log(json);
                    result = PlayerResult.fromJson(json);
                } else {
                    // Other types take a plain GET of the site API with the site headers.
                    // fillDetail then completes the parsed list using the site.
                    String json = HttpFetcher.newCall(site.getApi(), site.getHeaders()).execute().body().string();
                    SpiderDebug.log(json);
                    result = PlayerResult.parse(site.getType(), json);
                    viewModel.fillDetail(site, result);
                }

                if (result.getList() != null && !result.getList().isEmpty()) {
                    // A failed save is only logged, so the fresh result is still returned when the
                    // cache cannot be written.
                    try {
                        if (result.getList() != null && !result.getList().isEmpty()) {
                            PrefsHelper.put("home_recommend_cache", App.instance.gson.toJson(result.getList()));
                            SpiderDebug.log("保存首页推荐缓存, 数据量: " + result.getList().size());
                        }
                    } catch (Exception e) {
                        SpiderDebug.log("保存首页推荐缓存失败: " + e.getMessage());
                    }
                    SpiderDebug.log("保存推荐数据到缓存，数据量: " + result.getList().size());
                    return result;
                } else {
                    SpiderDebug.log("推荐数据为空，尝试使用缓存填充");
                    PlayerResult cachedResult = null;
                    try {
                        // The empty default makes a missing key behave like an empty cache.
                        String cache = PrefsHelper.getStringOr("home_recommend_cache", "");
                        SpiderDebug.log("尝试读取缓存数据，长度: " + cache.length());
                        if (cache.isEmpty()) {
                            SpiderDebug.log("首页推荐缓存为空");
                        } else {
                            SpiderDebug.log("缓存数据前100字符: " + cache.substring(0, Math.min(100, cache.length())));
                            // VideoListToken supplies the generic List type, which Gson cannot
                            // recover from a plain class literal because of type erasure.
                            List<VideoItem> videos = App.instance.gson.fromJson(cache, new VideoListToken()
                                  .getType());
                            if (videos != null && !videos.isEmpty()) {
                                cachedResult = new PlayerResult();
                                cachedResult.setList(videos);
                                SpiderDebug.log("成功读取首页推荐缓存，数据量: " + videos.size());
                            } else {
                                SpiderDebug.log("首页推荐缓存解析后数据为空");
                            }
                        }
                    } catch (Exception e) {
                        SpiderDebug.log("读取首页推荐缓存失败: " + e.getMessage());
                        e.printStackTrace();
                    }

                    // The fetched result object is kept and only its list is swapped. With no
                    // usable cache, the empty result goes back as it is.
                    if (cachedResult != null && cachedResult.getList() != null && !cachedResult.getList().isEmpty()) {
                        result.setList(cachedResult.getList());
                        SpiderDebug.log("使用缓存填充推荐数据: " + cachedResult.getList().size() + " 项");
                    }
                    return result;
                }
            default:
                com.ixtevex.quickjs.crawler.Spider jsSpider = ((com.ixtevex.quickjs.crawler.Spider)payload);
                // The context is built once per spider. Later calls reuse it and only repeat the
                // script loading below.
                if (jsSpider.ctx == null) {
                    jsSpider.ctx = QuickJSContext.create();
                    jsSpider.ctx.setConsole(new ConsoleLogger());
                    // http.js is evaluated before any spider code, so its definitions are already
                    // in the global scope.
                    String http = AppUtils.readAsset("js/lib/http.js");
                    jsSpider.ctx.evaluate(http);
                    Global global = new Global(jsSpider.ctx, jsSpider.executor);
                    // getMethods lists public methods, inherited ones included. Only those marked
                    // with JSMethod become global JavaScript functions under their Java names, and
                    // each one calls into the single Global instance.
                    for (Method method : Global.class.getMethods()) {
                        if (!method.isAnnotationPresent(JSMethod.class)) continue;
                        global.ctx.getGlobalObject().setProperty(method.getName(), new MethodCallback(global, method));
                    }
                    jsSpider.ctx.getGlobalObject().setProperty("local", Local.class);
                    // The module loader is set before any script is evaluated, so the script's
                    // imports resolve through this spider.
                    jsSpider.ctx.setModuleLoader(new SpiderModuleLoader(jsSpider));
                }
                // With a class loader present, a global "jsapi" object is filled from the Method
                // class named below. With no nested classes, one instance is built around the
                // context and its methods are bound; otherwise the nested classes are bound.
                // Failures are printed and skipped, so the script still loads without a filled
                // jsapi.
                if (jsSpider.loader != null) {
                    try {
                        JSObject global = jsSpider.ctx.createNewJSObject();
                        Class<?> methodClz = jsSpider.loader.loadClass("com.github.catvod.js.Method");
                        Class<?>[] inner = methodClz.getDeclaredClasses();
                        jsSpider.ctx.getGlobalObject().setProperty("jsapi", global);
                        if (inner.length == 0) {
                            Constructor<?> constructor = methodClz.getDeclaredConstructor(QuickJSContext.class);
                            Object object = constructor.newInstance(jsSpider.ctx);
                            jsSpider.bindMethods(methodClz, global, object);
                        }
                        if (inner.length >= 1) {
                            jsSpider.bindDeclaredClasses(methodClz, global);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                String script = ModuleStore.Holder.instance.fetch(jsSpider.key);
                // A "//bytecode" prefix marks a script that is converted by toBytecode and
                // executed. Other scripts are evaluated as a module named by the spider key.
                boolean bytecode = script.startsWith("//bytecode");
                if (bytecode) {
                    jsSpider.ctx.execute(ModuleStore.Holder.instance.toBytecode(script));
                } else {
                    // Rewriting bare __JS_SPIDER__ to globalThis.__JS_SPIDER__ places the spider
                    // object on the global object, where it is read back below.
                    String convert = script.replace("__JS_SPIDER__", "globalThis.__JS_SPIDER__");
                    jsSpider.ctx.evaluateModule(convert, jsSpider.key);
                }
                // spider.js is a format template, filled with the spider key before it runs as a
                // module.
                String init = String.format(AppUtils.readAsset("js/lib/spider.js"), jsSpider.key);
                jsSpider.ctx.evaluateModule(init);
                // cat is set for bytecode scripts and for scripts that contain __jsEvalReturn.
                if (bytecode || script.contains("__jsEvalReturn")) jsSpider.cat = true;
                jsSpider.jsObject = (JSObject) jsSpider.ctx.getProperty(jsSpider.ctx.getGlobalObject(), "__JS_SPIDER__");
                // The outcome lives in the spider's fields, so the task itself returns null.
                return null;
        }
    }
}
