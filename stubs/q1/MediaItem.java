package q1;

import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for media3's MediaItem (not served), in the R8-named package q1, with its AdsConfiguration, LiveConfiguration and
 * RequestMetadata: bundle keys and values only.
 */
public final class MediaItem implements Bundleable {
    public static final MediaItem EMPTY = new MediaItem();
    /**
     * Null here unless something assigns it, unlike media3, whose CREATOR rebuilds a MediaItem
     * from a bundle.
     */
    public static Bundleable.Creator CREATOR;

    public static final class AdsConfiguration implements Bundleable {
        public static final String b = "0";
        public final Uri adTagUri;

        public AdsConfiguration(Builder builder) {
            adTagUri = builder.adTagUri;
        }

        public static final class Builder {
            final Uri adTagUri;

            public Builder(Uri adTagUri) {
                this.adTagUri = adTagUri;
            }
        }
    }

    /** Live target offset, min/max offset (ms) and min/max playback speed. */
    public static final class LiveConfiguration implements Bundleable {
        public static final LiveConfiguration UNSET = new LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38F, -3.4028235E38F);
        public static final String g = "0", h = "1", i = "2", j = "3", k = "4";
        public static final Bundleable.Creator CREATOR = app.dispatch.TaggedDispatcher.TAG_5_INSTANCE;
        public final long a, b, c;
        public final float d, e;

        public LiveConfiguration(long a, long b, long c, float d, float e) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }

    public static final class RequestMetadata implements Bundleable {
        public static final String e = "0", f = "1", g = "2";
        public final Uri mediaUri;
        public final String searchQuery;
        public final Bundle extras;

        public RequestMetadata(Builder builder) {
            mediaUri = builder.a;
            searchQuery = builder.b;
            extras = builder.c;
        }

        public static final class Builder {
            public Uri a;
            public String b;
            public Bundle c;
        }
    }
}
