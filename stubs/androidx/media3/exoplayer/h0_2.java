package androidx.media3.exoplayer;

/** Stand-in for media3's ExoPlayerImplInternal (not served), R8-named h0_2: delivers a player message (c). */
public interface h0_2 {
    void c(PlayerMessage message) throws b2.ExoPlaybackException;
}
