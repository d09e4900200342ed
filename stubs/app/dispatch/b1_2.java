package app.dispatch;

/** Stand-in for media3's PlayerMessage (not served), R8-named b1_2: type only. */
public class b1_2 {
}
