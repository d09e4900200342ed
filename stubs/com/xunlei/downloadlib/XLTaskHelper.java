package com.xunlei.downloadlib;

import com.xunlei.downloadlib.parameter.GetTaskId;

/**
 * Stand-in for the Xunlei download library's XLTaskHelper (not served; the download engine is not rebuilt): it keeps
 * the tasks started and stopped, and finds no files, since nothing downloads.
 */
public class XLTaskHelper {
    private static final XLTaskHelper instance = new XLTaskHelper();
    public final java.util.Set<Long> running = java.util.Collections.synchronizedSet(new java.util.HashSet<>());
    private long lastId;

    public static XLTaskHelper instance() {
        return instance;
    }

    /** Starts a task that fetches the link (magnet, thunder, ed2k or torrent file); its id. */
    public synchronized GetTaskId addTask(String url) {
        GetTaskId task = new GetTaskId();
        task.taskId = ++lastId;
        running.add(task.taskId);
        return task;
    }

    /** The local paths of the playable files the task has fetched: none without the engine. */
    public java.util.List<String> getPlayFiles(GetTaskId task) {
        return new java.util.ArrayList<>();
    }

    /** Stops the task and forgets it. */
    public static void a(XLTaskHelper helper, GetTaskId task) {
        helper.running.remove(task.taskId);
    }
}
