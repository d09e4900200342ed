package app.dispatch;

/** Stand-in for media3's PlayerMessage (not served), R8-named PlayerMessage: type only. */
public class PlayerMessage {
}
