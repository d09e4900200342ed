package q1;

import java.util.List;

/** Stand-in for media3's Metadata (not served), in the R8-named package q1: its entries. */
public final class Metadata {
    public final List a;

    public Metadata(List entries) {
        a = entries;
    }
}
