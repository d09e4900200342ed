package androidx.media3.exoplayer;

/** Stand-in for media3's PlayerMessage (not served): type only. */
public class PlayerMessage {
}
