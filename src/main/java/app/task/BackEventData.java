package app.task;

/** A back gesture's progress event. */
public final class BackEventData {
}
