package y2;

/** Stand-in for media3's SeekMap (not served), in the R8-named package y2: its duration (j) and seekability (f); b_2 is Unseekable. */
public interface SeekMap {
    long j();

    boolean f();

    class b_2 implements SeekMap {
        public final long durationUs;

        public b_2(long durationUs) {
            this.durationUs = durationUs;
        }

        @Override
        public long j() {
            return durationUs;
        }

        @Override
        public boolean f() {
            return false;
        }
    }
}
