/*
 * A model writes itself to a Bundle, and a BundleFactory rebuilds one from it.
 */
package model;

import android.os.Bundle;

public interface BundleModel {
    Bundle toBundle();

    interface BundleFactory<T extends BundleModel> {
        T fromBundle(Bundle bundle);
    }
}
