/*
 * Holds comparators that order BaseDanmaku items, plus task base types with start and end hooks.
 * FlaggedComparator stores the skipOverlap flag that its three subclasses share. Its own compare
 * reports every pair as equal. The subclasses order items by ascending top, by descending top, or
 * by start time and then index. With skipOverlap set, each subclass treats a pair that passes
 * Helpers.sameDanmakuText as equal. Task.process takes a progress value and returns an int,
 * onStart and onEnd do nothing by default, and BackgroundTask fixes the result type to Void.
 */
package app.danmaku;

import java.util.Comparator;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import app.util.Helpers;

public interface DanmakuOrders {
   public abstract static class BackgroundTask<P> extends DanmakuOrders.Task<P, Void> {
   }

   public abstract static class Task<P, R> {
      public abstract int process(P progress);

      public void onStart() {
      }

      public void onEnd() {
      }
   }

   final class AscendingTopOrder extends DanmakuOrders.FlaggedComparator {
      public AscendingTopOrder(boolean skipOverlap) {
         super(skipOverlap);
      }

      @Override
      public final int compare(BaseDanmaku t1, BaseDanmaku t2) {
         // With skipOverlap set, a pair for which Helpers.sameDanmakuText holds compares equal regardless of top.
         return this.skipOverlap && Helpers.sameDanmakuText(t1, t2) ? 0 : Float.compare(t1.getTop(), t2.getTop());
      }
   }

   class FlaggedComparator implements Comparator<BaseDanmaku> {
      /**
       * The flag is public and mutable, so changing it after construction changes the result of
       * later compare calls on the same instance.
       */
      public boolean skipOverlap;

      public FlaggedComparator(boolean skipOverlap) {
         this.skipOverlap = skipOverlap;
      }

      @Override
      public int compare(BaseDanmaku t, BaseDanmaku t1) {
         return 0;
      }
   }

   final class DescendingTopOrder extends DanmakuOrders.FlaggedComparator {
      public DescendingTopOrder(boolean skipOverlap) {
         super(skipOverlap);
      }

      @Override
      public final int compare(BaseDanmaku t1, BaseDanmaku t2) {
         // The arguments are swapped relative to AscendingTopOrder, so a larger top sorts first.
         // For example, tops 10 and 4 give Float.compare(4, 10) = -1, which places the item at 10
         // ahead of the one at 4.
         return this.skipOverlap && Helpers.sameDanmakuText(t1, t2) ? 0 : Float.compare(t2.getTop(), t1.getTop());
      }
   }

   final class StartTimeOrder extends DanmakuOrders.FlaggedComparator {
      public StartTimeOrder(boolean skipOverlap) {
         super(skipOverlap);
      }

      @Override
      public final int compare(BaseDanmaku t1, BaseDanmaku t2) {
         // Identical references compare equal, and so does a pair that passes Helpers.sameDanmakuText when
         // skipOverlap is set. Otherwise a null sorts before any non-null track.
         if ((!this.skipOverlap || !Helpers.sameDanmakuText(t1, t2)) && t1 != t2) {
            if (t1 != null) {
               if (t2 != null) {
                  // Start time decides first, and index is consulted only on a tie. For example,
                  // start times 500 and 300 give timeDiff 200, so the result is 1.
                  long timeDiff = t1.startTime - t2.startTime;
                  if (timeDiff == 0L) {
                     int indexDiff = t1.index - t2.index;
                     if (indexDiff == 0) {
                        // equal start time and index compare as equal
                        return t1.hashCode() - t1.hashCode();
                     } else {
                        // Both differences are reduced to -1 or 1 instead of being returned
                        // directly, because timeDiff is a long and cannot be returned as an int as
                        // it stands.
                        return indexDiff < 0 ? -1 : 1;
                     }
                  } else {
                     return timeDiff < 0L ? -1 : 1;
                  }
               }
               return 1;
            } else {
               return -1;
            }
         } else {
            return 0;
         }
      }
   }
}
