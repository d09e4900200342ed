package app.task;

import kotlin.collections.ArrayDeque;

/** The back callbacks, newest last, and the one a back gesture goes to. */
public final class BackEventDispatcher {
    public final ArrayDeque<BackCallback> backStack = new ArrayDeque<>();
    public BackCallback selected;
}
