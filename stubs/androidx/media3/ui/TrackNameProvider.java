package androidx.media3.ui;

/** Stand-in for media3-ui's TrackNameProvider (not served): a track's label. */
public interface TrackNameProvider {
    String getLabel(q1.Format format);
}
