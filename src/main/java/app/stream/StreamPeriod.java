package app.stream;

/** A period of a media stream. */
public class StreamPeriod {
    public EventDispatcher.Listener dispatcher;
    public boolean disposed;
    public boolean stopped;
}
