package b2;

/** Stand-in for media3's ExoPlayerImplInternal (not served), R8-named b2.h0_2: e_2 is its playback-info listener (type only). */
public final class h0_2 {
    public interface e_2 {
    }
}
