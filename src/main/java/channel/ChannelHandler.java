package channel;

/** Handles a channel's requests: prepared first, then each request with its payload; told error messages. */
public interface ChannelHandler {
    void prepare();

    void handle(requests.Request request, payloads.Payload payload);

    void onMessage(String message);

    /** A message for a handler. */
    class ChannelMessage {
        public ChannelHandler handler;
    }
}
