package androidx.media3.exoplayer.source;

import java.util.Objects;

/** Stand-in for media3's MediaSource (not served): only its media period id is used. */
public interface MediaSource {
    /** A period of the timeline, or one ad in it (adGroupIndex -1 for content). */
    final class MediaPeriodId {
        public final Object periodUid;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;
        public final long windowSequenceNumber;
        public final int nextAdGroupIndex;

        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
            this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber,
                int nextAdGroupIndex) {
            this.periodUid = periodUid;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
            this.windowSequenceNumber = windowSequenceNumber;
            this.nextAdGroupIndex = nextAdGroupIndex;
        }

        public boolean isAd() {
            return adGroupIndex != -1;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MediaPeriodId)) {
                return false;
            }
            MediaPeriodId other = (MediaPeriodId) o;
            return periodUid.equals(other.periodUid) && adGroupIndex == other.adGroupIndex
                    && adIndexInAdGroup == other.adIndexInAdGroup && windowSequenceNumber == other.windowSequenceNumber
                    && nextAdGroupIndex == other.nextAdGroupIndex;
        }

        @Override
        public int hashCode() {
            // Objects.hash gives different values from media3's own 31-multiplier formula, but
            // equal ids still hash alike.
            return Objects.hash(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
        }
    }
}
