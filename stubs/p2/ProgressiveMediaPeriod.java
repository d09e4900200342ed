package p2;

/** Stand-in for media3's ProgressiveMediaPeriod (not served), in the R8-named package p2: its seek map state and listener (g). */
public abstract class ProgressiveMediaPeriod {
    public y2.SeekMap O;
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
