package m2;

/** Stand-in for media3's SessionDescription (not served), in the R8-named package m2: the SDP text. */
public class SessionDescription {
    public final String text;

    public SessionDescription(String text) {
        this.text = text;
    }

    public static SessionDescription parse(String text) {
        return new SessionDescription(text);
    }
}
