package androidx.media3.exoplayer.smoothstreaming;

/** Stand-in for media3's SsMediaSource (not served): a SmoothStreaming source that reloads its manifest. */
public class SsMediaSource {
    public static int P;
    public int manifestLoads;

    /** Starts loading the manifest. */
    public void startLoadingManifest() {
        manifestLoads++;
    }
}
