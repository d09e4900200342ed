package model.bundle;

import android.os.Bundle;

import model.BundleModel;
import util.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class BundleConverter {
   /**
    * Keeps the collection's iteration order. A null element throws NullPointerException at
    * toBundle.
    */
   public static <T extends BundleModel> ArrayList<Bundle> toBundles(Collection<T> collection) {
      // Presized to the element count so adding never resizes the list.
      ArrayList<Bundle> bundleList = new ArrayList<>(collection.size());
      Iterator<T> iterator = collection.iterator();

      while (iterator.hasNext()) {
         BundleModel item = (BundleModel)iterator.next();
         bundleList.add(item.toBundle());
      }

      return bundleList;
   }

   /**
    * Rebuilds items in list order. A null bundle, or a null result from the factory, throws
    * NullPointerException.
    */
   public static <T extends BundleModel> d8.v<T> fromBundles(BundleModel.BundleFactory<T> bundleFactory, List<Bundle> bundleList) {
      d8.v.b_2 sentinel = d8.v.b;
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
         // Grows only when the next item will not fit. The new length comes from d8.t_2.b_2.b with
         // the current length and needed count.
         if (items.length < newCount) {
            items = Arrays.copyOf(items, d8.t_2.b_2.b(items.length, newCount));
         }

         items[count] = item;
         index++;
         count = newCount;
      }

      // Only the first count slots hold items. Any later slots stay null.
      return d8.v.j(items, count);
   }
}
