package q1;

import android.os.Bundle;

/** Stand-in for media3's Bundleable (not served), in the R8-named package q1; a_2 is its Creator. */
public interface Bundleable {
    interface a_2 {
        Bundleable e(Bundle bundle);
    }
}
