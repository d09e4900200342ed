package p2;

/** Stand-in for a media3 source class (not served), R8-named p2.c0: a_2 is one of its callbacks (type only). */
public final class c0 {
    public interface a_2 {
    }
}
