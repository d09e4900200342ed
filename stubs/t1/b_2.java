package t1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import q1.Bundleable;

/** Stand-in for media3's BundleableUtil (not served), R8-named t1.b_2. */
public final class b_2 {
    /** Each bundle through the creator, in order. */
    public static List<Bundleable> a(Bundleable.a_2 creator, List<Bundle> bundles) {
        List<Bundleable> list = new ArrayList<>();
        for (Bundle bundle : bundles) {
            list.add(creator.e(bundle));
        }
        return list;
    }
}
