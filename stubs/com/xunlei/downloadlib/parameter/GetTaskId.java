package com.xunlei.downloadlib.parameter;

/** Stand-in for the Xunlei download library's GetTaskId (not served): the id of a download task. */
public class GetTaskId {
    public long taskId;
}
