package androidx.media3.exoplayer;

/** Stand-in for media3's ExoPlayerImplInternal (not served), R8-named h0_2: delivers a player message. */
public interface h0_2 {
    void deliverMessage(PlayerMessage message) throws b2.ExoPlaybackException;
}
