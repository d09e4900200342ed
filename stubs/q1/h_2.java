package q1;

import android.os.Bundle;

/** Stand-in for media3's Bundleable (not served), R8-named q1.h_2; a_2 is its Creator. */
public interface h_2 {
    interface a_2 {
        h_2 e(Bundle bundle);
    }
}
