package q1;

import android.os.Bundle;

/** Stand-in for media3's Bundleable (not served), in the R8-named package q1, with its Creator. */
public interface Bundleable {
    interface Creator {
        Bundleable e(Bundle bundle);
    }
}
