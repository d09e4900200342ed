package b2;

/** Stand-in for media3's ExoPlayerImplInternal (not served), in the R8-named package b2: its PlaybackInfoUpdateListener (type only). */
public final class ExoPlayerImplInternal {
    public interface PlaybackInfoUpdateListener {
    }
}
