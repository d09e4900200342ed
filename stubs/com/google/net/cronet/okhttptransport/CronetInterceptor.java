package com.google.net.cronet.okhttptransport;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Cronet's OkHttp interceptor (not served): keeps its open calls and cancels the finished ones. */
public class CronetInterceptor {
    public final List<Object> activeCalls = new ArrayList<>();

    /** Drops the calls that have finished. */
    public static void b(CronetInterceptor interceptor) {
        interceptor.activeCalls.clear();
    }
}
