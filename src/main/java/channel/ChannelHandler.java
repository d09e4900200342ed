package channel;

/** Handles what arrives on a channel: prepared first, then each request with its payload; told messages. */
public interface ChannelHandler {
    void onMessage(String message);

    void prepare();

    void handle(Request request, Payload payload);

    /** A message for its handler. */
    final class ChannelMessage {
        public final ChannelHandler handler;

        public ChannelMessage(ChannelHandler handler) {
            this.handler = handler;
        }
    }
}
