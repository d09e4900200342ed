package t1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import q1.Bundleable;

/** Stand-in for media3's BundleableUtil (not served), in the R8-named package t1. */
public final class BundleableUtil {
    /** Each bundle through the creator, in order. */
    public static List<Bundleable> fromBundleList(Bundleable.Creator creator, List<Bundle> bundles) {
        List<Bundleable> list = new ArrayList<>();
        for (Bundle bundle : bundles) {
            list.add(creator.e(bundle));
        }
        return list;
    }
}
