package androidx.media3.common.util;

/** Stand-in for media3's HandlerWrapper (not served): runs a task on the player's thread. */
public interface HandlerWrapper {
    boolean post(Runnable runnable);
}
