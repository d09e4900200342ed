/*
 * Converts between BundleModel objects and Android Bundles. toBundles calls toBundle on each item
 * in iteration order and collects the results into a list presized to the collection. fromBundles
 * rebuilds items through the factory, one per bundle in list order. It rejects a null bundle or a
 * null factory result with NullPointerException and returns an ImmutableList.
 */
package model.bundle;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import model.BundleModel;
import app.util.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BundleConverter {
   public static <T extends BundleModel> ArrayList<Bundle> toBundles(Collection<T> collection) {
      ArrayList<Bundle> bundleList = new ArrayList<>(collection.size());
      Iterator<T> iterator = collection.iterator();

      while (iterator.hasNext()) {
         BundleModel item = iterator.next();
         bundleList.add(item.toBundle());
      }

      return bundleList;
   }

   public static <T extends BundleModel> ImmutableList<T> fromBundles(BundleModel.BundleFactory<T> bundleFactory, List<Bundle> bundleList) {
      Checks.checkNonNegative(4, "initialCapacity");
      Object[] items = new Object[4];
      int index = 0;
      int count = 0;

      while (index < bundleList.size()) {
         Bundle bundle = bundleList.get(index);
         Objects.requireNonNull(bundle);
         T item = bundleFactory.fromBundle(bundle);
         Objects.requireNonNull(item);
         int newCount = count + 1;
         // Grows only when the next item will not fit, by half the current length and at least to
         // the needed count.
         if (items.length < newCount) {
            // For example, a length of 4 and a fifth item give max(5, 4 + 2 + 1) = 7.
            items = Arrays.copyOf(items, Math.max(newCount, items.length + (items.length >> 1) + 1));
         }

         items[count] = item;
         index++;
         count = newCount;
      }

      // Trims to count first so that unused slots are left out, which means an empty bundle list
      // yields an empty list.
      return (ImmutableList<T>) (ImmutableList<?>) ImmutableList.copyOf(Arrays.copyOf(items, count));
   }
}
