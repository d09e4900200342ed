package q1;

/** Stand-in for media3's DeviceInfo (not served), in the R8-named package q1, with its Builder. */
public final class DeviceInfo implements Bundleable {
    public static final String e = "0", f = "1", g = "2", h = "3";
    public final int playbackType, minVolume, maxVolume;
    public final String routingControllerId;

    DeviceInfo(Builder builder) {
        playbackType = builder.a;
        minVolume = builder.b;
        maxVolume = builder.c;
        routingControllerId = builder.d;
    }

    public static final class Builder {
        public final int a;
        public int b, c;
        public String d;

        public Builder(int playbackType) {
            a = playbackType;
        }

        /**
         * Builds with no checks in this stub, unlike media3, whose build() throws when the minimum
         * volume is above the maximum.
         */
        public DeviceInfo a() {
            return new DeviceInfo(this);
        }
    }
}
