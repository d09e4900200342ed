package p2;

/** Stand-in for media3's ProgressiveMediaPeriod (not served), R8-named p2.e0_2: its seek map state and listener (g). */
public abstract class e0_2 {
    public y2.d0_2 O;
    public Object s;
    public long P;
    public boolean V;
    public boolean Q;
    public int R;
    public boolean L;
    public Object g;

    /** Starts loading. */
    public abstract void z();
}
