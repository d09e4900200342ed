package y2;

/** Stand-in for media3's SeekMap (not served), in the R8-named package y2: its duration (j) and seekability (f), and its Unseekable. */
public interface SeekMap {
    long j();

    boolean f();

    class Unseekable implements SeekMap {
        public final long durationUs;

        public Unseekable(long durationUs) {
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
