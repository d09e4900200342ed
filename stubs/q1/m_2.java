package q1;

/** Stand-in for media3's DeviceInfo (not served), R8-named q1.m_2; a_2 is its Builder. */
public final class m_2 implements Bundleable {
    public static final String e = "0", f = "1", g = "2", h = "3";
    public final int playbackType, minVolume, maxVolume;
    public final String routingControllerId;

    m_2(a_2 builder) {
        playbackType = builder.a;
        minVolume = builder.b;
        maxVolume = builder.c;
        routingControllerId = builder.d;
    }

    public static final class a_2 {
        public final int a;
        public int b, c;
        public String d;

        public a_2(int playbackType) {
            a = playbackType;
        }

        public m_2 a() {
            return new m_2(this);
        }
    }
}
