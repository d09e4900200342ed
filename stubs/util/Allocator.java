package util;

/** Stand-in for media3's HandlerWrapper (not served): runs a task on the player's thread. */
public interface Allocator {
    boolean post(Runnable runnable);
}
