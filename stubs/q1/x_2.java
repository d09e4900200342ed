package q1;

import java.util.List;

/** Stand-in for media3's Metadata (not served), R8-named q1.x_2: its entries. */
public final class x_2 {
    public final List a;

    public x_2(List entries) {
        a = entries;
    }
}
