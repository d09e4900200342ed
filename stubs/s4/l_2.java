package s4;

/** Stand-in for an unserved library's class, R8-named s4.l_2: a static read at load. */
public final class l_2 {
    public static int a;
}
