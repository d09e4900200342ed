package y2;

import android.net.Uri;

import java.util.Map;

/** Stand-in for media3's ExtractorsFactory (not served), in the R8-named package y2. */
public interface ExtractorsFactory {
    Extractor[] c();

    Extractor[] f(Uri uri, Map map);
}
