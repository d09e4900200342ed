/*
 * A read-only list backed by an enum array, where get and size go straight to the array and the
 * lookups use each constant's ordinal as its only possible index instead of scanning. Because of
 * this, a constant is found only when it is the identical object stored at the position equal to
 * its ordinal, so the array is expected to be in ordinal order.
 */
package app.collections;

import java.io.Serializable;

import common.KotlinIntrinsics;

public final class EnumList<T extends Enum<T>> extends AbstractReadOnlyList implements Serializable {

   @Override
   public final boolean contains(Object obj) {
      if (obj instanceof Enum) {
         Enum enumConstant = (Enum) obj;
         KotlinIntrinsics.checkNotNullParameter(enumConstant, "element");
         int ordinal = enumConstant.ordinal();
         // An ordinal outside the array gives null, so the result is false rather than an index
         // error. For example, ordinal 5 against 3 entries gives false.
         Enum currentEntry = ordinal >= 0 && ordinal <= this.entries.length - 1 ? this.entries[ordinal] : null;
         return currentEntry == enumConstant;
      }
      return false;
   }

   @Override
   public final int indexOf(Object obj) {
      if (obj instanceof Enum) {
         Enum enumConstant = (Enum) obj;
         KotlinIntrinsics.checkNotNullParameter(enumConstant, "element");
         int ordinal = enumConstant.ordinal();
         Enum currentEntry = ordinal >= 0 && ordinal <= this.entries.length - 1 ? this.entries[ordinal] : null;
         // Identity comparison: any other object at that slot, or a constant of another enum with
         // the same ordinal, gives -1.
         return (currentEntry == enumConstant) ? ordinal : -1;
      }
      return -1;
   }
   public final T[] entries;

   public EnumList(T[] entries) {
      // The array is kept as given, not copied.
      this.entries = entries;
   }

   @Override
   public final int getSize() {
      return this.entries.length;
   }

   @Override
   public final Object get(int index) {
      // Rejects an index outside 0 to length minus 1 before the array is read.
      AbstractReadOnlyList.Companion.checkIndex(index, this.entries.length);
      return this.entries[index];
   }

   @Override
   public final int lastIndexOf(Object obj) {
      if (!(obj instanceof Enum)) {
         return -1;
      } else {
         // Gives the same answer as indexOf, because the ordinal slot is the only position ever
         // checked.
         return this.indexOf((Enum) obj);
      }
   }
}
