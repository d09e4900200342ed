package com.whl.quickjs.wrapper;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;

/** Stand-in for QuickJS's JSFunction (not served): a Rhino function. */
public class JSFunction extends JSObject {
    private final Scriptable owner;

    JSFunction(QuickJSContext context, Function function, Scriptable owner) {
        super(context, function);
        this.owner = owner;
    }

    public Object call(Object... args) {
        Context cx = QuickJSContext.enter();
        try {
            Object[] jsArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++) jsArgs[i] = context.toJS(args[i]);
            Object result = ((Function) object).call(cx, context.scope, owner, jsArgs);
            cx.processMicrotasks();
            return context.toJava(result);
        } finally {
            Context.exit();
        }
    }
}
