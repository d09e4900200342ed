package y2;

import android.net.Uri;

import java.util.Map;

/** Stand-in for media3's ExtractorsFactory (not served), R8-named y2.r_2. */
public interface r_2 {
    n_2[] c();

    n_2[] f(Uri uri, Map map);
}
