package m2;

/** Stand-in for media3's SessionDescription (not served), R8-named m2.m_2: the SDP text. */
public class m_2 {
    public final String text;

    public m_2(String text) {
        this.text = text;
    }

    public static m_2 a(String text) {
        return new m_2(text);
    }
}
