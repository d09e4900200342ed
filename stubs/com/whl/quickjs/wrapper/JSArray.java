package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeArray;
import org.mozilla.javascript.Scriptable;

/** Stand-in for QuickJS's JSArray (not served): a Rhino array. */
public class JSArray extends JSObject {
    JSArray(QuickJSContext context, Scriptable array) {
        super(context, array);
    }

    public void push(Object value) {
        Context.enter();
        try {
            object.put((int) ((NativeArray) object).getLength(), object, context.toJS(value));
        } finally {
            Context.exit();
        }
    }
}
