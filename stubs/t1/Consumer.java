package t1;

/** Stand-in for media3's Consumer (not served), in the R8-named package t1. */
public interface Consumer {
    void accept(Object value);
}
