package com.whl.quickjs.wrapper;

/** Stand-in for QuickJS's JSCallFunction (not served): a Java function that scripts call. */
public interface JSCallFunction {
    Object call(Object... args);
}
