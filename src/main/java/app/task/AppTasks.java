package app.task;

import app.util.ToastUtils;

/** Jobs posted after longer operations. */
public final class AppTasks {
    /** After the records are cleared: the loading dialog goes and a message says so. */
    public static final Runnable afterClear = () -> {
        ToastUtils.cancel();
        ToastUtils.show("记录已清除");
    };
}
