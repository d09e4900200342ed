package q2;

/** Stand-in for media3's ads media source (not served), R8-named q2.a_2: its placeholder media period id k. */
public final class a_2 {
    public static final p2.MediaSource.b_2 k = new p2.MediaSource.b_2(new Object());
}
