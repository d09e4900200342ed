package lc;

/** Stand-in for an unidentified unserved library's class (R8-named lc.a_2): a static read at load. */
public final class a_2 {
    public static int a;
}
