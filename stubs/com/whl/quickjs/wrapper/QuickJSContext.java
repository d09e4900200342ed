package com.whl.quickjs.wrapper;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/**
 * Stand-in for QuickJS's QuickJSContext (not served): a context whose scripts run on Rhino
 * (org.mozilla:rhino). Rhino has no ES modules and no QuickJS bytecode: a module is run as a plain
 * script, and "bytecode" is taken as UTF-8 source.
 */
public class QuickJSContext {
    /** Receives what scripts pass to console.log. */
    public interface Console {
        void log(String info);
    }

    final ScriptableObject scope;
    ModuleLoader moduleLoader;

    private QuickJSContext() {
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    public static QuickJSContext create() {
        return new QuickJSContext();
    }

    static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    public void setConsole(Console console) {
        JSObject object = createNewJSObject();
        object.setProperty("log", args -> {
            StringBuilder text = new StringBuilder();
            for (Object arg : args) text.append(text.length() > 0 ? " " : "").append(arg);
            console.log(text.toString());
            return null;
        });
        getGlobalObject().setProperty("console", object);
    }

    /**
     * The loader is only stored and never consulted, unlike QuickJS, which resolves imported
     * modules through it.
     */
    public void setModuleLoader(ModuleLoader loader) {
        moduleLoader = loader;
    }

    public Object evaluate(String script) {
        return evaluateModule(script, "eval");
    }

    public Object evaluateModule(String script) {
        return evaluateModule(script, "module");
    }

    public Object evaluateModule(String script, String name) {
        Context cx = enter();
        try {
            return toJava(cx.evaluateString(scope, script, name, 1, null));
        } finally {
            Context.exit();
        }
    }

    public Object execute(byte[] code) {
        return evaluate(new String(code, StandardCharsets.UTF_8));
    }

    public JSObject getGlobalObject() {
        return new JSObject(this, scope);
    }

    public JSObject createNewJSObject() {
        Context cx = enter();
        try {
            return new JSObject(this, cx.newObject(scope));
        } finally {
            Context.exit();
        }
    }

    public JSArray createNewJSArray() {
        Context cx = enter();
        try {
            return new JSArray(this, cx.newArray(scope, 0));
        } finally {
            Context.exit();
        }
    }

    public Object getProperty(JSObject object, String name) {
        return toJava(ScriptableObject.getProperty(object.object, name));
    }

    /** Parses JSON text into a JS value. */
    public Object parse(String json) {
        Context cx = enter();
        try {
            return toJava(NativeJSON.parse(cx, scope, json, (c, s, t, args) -> args[1]));
        } finally {
            Context.exit();
        }
    }

    /** Drops every global the scripts defined. */
    public void destroy() {
        // Only the scope's globals are deleted, so the context stays usable, whereas QuickJS frees
        // its native context here.
        for (Object id : scope.getIds()) {
            scope.delete(String.valueOf(id));
        }
    }

    Object toJava(Object value) {
        if (value == null || value instanceof Undefined || value == Scriptable.NOT_FOUND) return null;
        if (value instanceof Function) return new JSFunction(this, (Function) value, scope);
        if (value instanceof NativeArray) return new JSArray(this, (Scriptable) value);
        if (value instanceof Scriptable) return new JSObject(this, (Scriptable) value);
        if (value instanceof CharSequence) return value.toString();
        if (value instanceof Double && (Double) value == ((Double) value).intValue()) return ((Double) value).intValue();
        return value;
    }

    Object toJS(Object value) {
        if (value instanceof JSObject) return ((JSObject) value).object;
        if (value instanceof JSCallFunction) {
            JSCallFunction function = (JSCallFunction) value;
            BaseFunction bridge = new BaseFunction() {
                @Override
                public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                    Object[] javaArgs = new Object[args.length];
                    for (int i = 0; i < args.length; i++) javaArgs[i] = toJava(args[i]);
                    return toJS(function.call(javaArgs));
                }
            };
            bridge.setParentScope(scope);
            bridge.setPrototype(ScriptableObject.getFunctionPrototype(scope));
            return bridge;
        }
        if (value instanceof List) {
            JSArray array = createNewJSArray();
            for (Object item : (List<?>) value) array.push(item);
            return array.object;
        }
        return Context.javaToJS(value, scope);
    }
}
