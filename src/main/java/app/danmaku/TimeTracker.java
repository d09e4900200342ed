/*
 * Tracks a running timestamp. updateTime stores a new time along with the delta from the previous
 * time; for example, timestamp 1000 followed by updateTime(1250) stores and returns 250. advance
 * moves forward by a given delta.
 */
package app.danmaku;

public final class TimeTracker {
   public long timestamp;
   public long delta;

   public final long updateTime(long time) {
      long delta = time - this.timestamp;
      this.timestamp = time;
      this.delta = delta;
      return delta;
   }

   public final long advance(long delta) {
      return this.updateTime(this.timestamp + delta);
   }
}
