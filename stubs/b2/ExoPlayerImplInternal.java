package b2;

/** Stand-in for media3's ExoPlayerImplInternal (not served), in the R8-named package b2: e_2 is its playback-info listener (type only). */
public final class ExoPlayerImplInternal {
    public interface e_2 {
    }
}
