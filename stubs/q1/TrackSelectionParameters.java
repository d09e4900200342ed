package q1;

import android.os.Bundle;

/** Stand-in for media3's TrackSelectionParameters (not served), in the R8-named package q1: kept as its bundle. */
public final class TrackSelectionParameters implements Bundleable {
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(new Builder(null));
    public final Bundle bundle;

    public TrackSelectionParameters(Builder builder) {
        bundle = builder.bundle;
    }

    /** A builder from these parameters. */
    public Builder buildUpon() {
        return new Builder(new Bundle(bundle));
    }

    public static final class Builder {
        final Bundle bundle;

        public Builder(Bundle bundle) {
            this.bundle = bundle == null ? new Bundle() : bundle;
        }

        /** Drops the overrides of the track type. */
        public Builder clearOverridesOfType(int trackType) {
            bundle.remove("override" + trackType);
            return this;
        }

        /** Enables the track type. */
        public Builder enableTrackType(int trackType) {
            bundle.putBoolean("disabled" + trackType, false);
            return this;
        }

        /** Selects no text track. */
        public Builder disableTextTracks() {
            bundle.putBoolean("disabled3", true);
            return this;
        }

        public TrackSelectionParameters build() {
            return new TrackSelectionParameters(this);
        }
    }
}
