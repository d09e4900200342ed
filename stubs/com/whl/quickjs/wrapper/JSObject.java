package com.whl.quickjs.wrapper;

import java.lang.reflect.Method;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/** Stand-in for QuickJS's JSObject (not served): a Rhino object of a QuickJSContext. */
public class JSObject {
    final QuickJSContext context;
    final Scriptable object;

    JSObject(QuickJSContext context, Scriptable object) {
        this.context = context;
        this.object = object;
    }

    void put(String name, Object value) {
        Context.enter();
        try {
            ScriptableObject.putProperty(object, name, context.toJS(value));
        } finally {
            Context.exit();
        }
    }

    public void setProperty(String name, String value) {
        put(name, value);
    }

    public void setProperty(String name, int value) {
        put(name, value);
    }

    public void setProperty(String name, JSObject value) {
        put(name, value);
    }

    public void setProperty(String name, JSCallFunction value) {
        put(name, value);
    }

    /** Sets a new object whose functions are the {@link JSMethod}s of a new instance of the class. */
    public void setProperty(String name, Class<?> type) {
        try {
            Object instance = type.getDeclaredConstructor().newInstance();
            JSObject target = context.createNewJSObject();
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(JSMethod.class)) {
                    target.setProperty(method.getName(), args -> {
                        try {
                            return method.invoke(instance, args);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    });
                }
            }
            put(name, target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public JSFunction getJSFunction(String name) {
        Object value = ScriptableObject.getProperty(object, name);
        return value instanceof Function ? new JSFunction(context, (Function) value, object) : null;
    }

    public String stringify() {
        Context cx = QuickJSContext.enter();
        try {
            return String.valueOf(NativeJSON.stringify(cx, context.scope, object, null, null));
        } finally {
            Context.exit();
        }
    }
}
