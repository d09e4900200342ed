package q1;

import android.os.Bundle;

/** Stand-in for media3's TrackSelectionParameters (not served), R8-named q1.m0_2: kept as its bundle. */
public final class m0_2 implements h_2 {
    public static final m0_2 Q = new m0_2(new b_2(null));
    public final Bundle bundle;

    public m0_2(b_2 builder) {
        bundle = builder.bundle;
    }

    public static final class b_2 {
        final Bundle bundle;

        public b_2(Bundle bundle) {
            this.bundle = bundle;
        }
    }
}
