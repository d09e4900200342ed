package t1;

/** Stand-in for media3's Consumer (not served), R8-named t1.e_2. */
public interface e_2 {
    void accept(Object value);
}
