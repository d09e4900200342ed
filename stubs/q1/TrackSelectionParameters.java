package q1;

import android.os.Bundle;

/** Stand-in for media3's TrackSelectionParameters (not served), in the R8-named package q1: kept as its bundle. */
public final class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters Q = new TrackSelectionParameters(new b_2(null));
    public final Bundle bundle;

    public TrackSelectionParameters(b_2 builder) {
        bundle = builder.bundle;
    }

    /** A builder from these parameters. */
    public b_2 a() {
        return new b_2(new Bundle(bundle));
    }

    public static final class b_2 {
        final Bundle bundle;

        public b_2(Bundle bundle) {
            this.bundle = bundle == null ? new Bundle() : bundle;
        }

        /** Drops the overrides of the track type. */
        public b_2 b(int trackType) {
            bundle.remove("override" + trackType);
            return this;
        }

        /** Enables the track type. */
        public b_2 i(int trackType) {
            bundle.putBoolean("disabled" + trackType, false);
            return this;
        }

        /** Selects no text track. */
        public b_2 e() {
            bundle.putBoolean("disabled3", true);
            return this;
        }

        public TrackSelectionParameters a() {
            return new TrackSelectionParameters(this);
        }
    }
}
