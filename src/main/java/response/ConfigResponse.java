package response;

/** A config server's response: its body. */
public final class ConfigResponse {
    public final String body;

    public ConfigResponse(String body) {
        this.body = body;
    }
}
