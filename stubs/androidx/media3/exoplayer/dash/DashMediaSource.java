package androidx.media3.exoplayer.dash;

/** Stand-in for media3's DashMediaSource (not served): a DASH source whose manifest is processed on demand. */
public class DashMediaSource {
    public static int g0;
    public boolean manifestProcessed;

    /** Processes the loaded manifest. */
    public void processManifest(boolean scheduleRefresh) {
        manifestProcessed = true;
    }
}
