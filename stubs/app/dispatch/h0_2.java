package app.dispatch;

/** Stand-in for media3's ExoPlayerImplInternal (not served), R8-named h0_2: delivers a player message (c). */
public interface h0_2 {
    void c(b1_2 message) throws b2.l_2;
}
