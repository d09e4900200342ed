package p2;

/** Stand-in for media3's MediaSource (not served), R8-named p2.w_2: b_2 is its MediaPeriodId. */
public interface w_2 {
    class b_2 {
        public final Object periodUid;

        public b_2(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
