package channel;

/** Handles what arrives on a channel. */
public interface ChannelHandler {
    void onMessage(String message);

    /** A message for its handler. */
    final class ChannelMessage {
        public final ChannelHandler handler;

        public ChannelMessage(ChannelHandler handler) {
            this.handler = handler;
        }
    }
}
