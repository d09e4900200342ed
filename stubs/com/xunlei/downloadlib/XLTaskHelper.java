package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

/** Stand-in for the Xunlei download library's XLTaskHelper (not served; the download engine is not rebuilt): stops a task. */
public class XLTaskHelper {
    public final java.util.Set<Long> running = new java.util.HashSet<>();

    /** Stops the task and forgets it. */
    public static void a(XLTaskHelper helper, GetTaskId task) {
        helper.running.remove(task.taskId);
    }
}
