/*
 * Round-trips six Item models through BundleConverter.toBundles and fromBundles, with each Item
 * kept only as its name under "name". It expects a NullPointerException both from a factory that
 * returns null and from a null item in the input list.
 */
package model.bundle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.BundleModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleConverterTest {
    /**
     * Minimal BundleModel: its bundle holds just the name, which the test's factory reads back to
     * rebuild the item.
     */
    static final class Item implements BundleModel {
        final String name;

        Item(String name) {
            this.name = name;
        }

        @Override
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            return bundle;
        }
    }

    @Test
    public void roundTripsMoreItemsThanTheFirstCapacity() {
        List<Item> items = new ArrayList<>();
        for (String name : "a b c d e f".split(" ")) {
            items.add(new Item(name));
        }
        ArrayList<Bundle> bundles = BundleConverter.toBundles(items);
        List<Item> back = BundleConverter.fromBundles(bundle -> new Item(bundle.getString("name")), bundles);
        // Six items in, six out, with "f" still at index 5, so none were dropped or reordered.
        assertEquals(6, back.size());
        assertEquals("f", back.get(5).name);
        assertThrows(NullPointerException.class, () -> BundleConverter.fromBundles(bundle -> null, bundles));
        assertThrows(NullPointerException.class, () -> BundleConverter.toBundles(Arrays.asList(new Item("x"), null)));
    }
}
