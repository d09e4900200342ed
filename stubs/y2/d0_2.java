package y2;

/** Stand-in for media3's SeekMap (not served), R8-named y2.d0_2: its duration (j) and seekability (f); b_2 is Unseekable. */
public interface d0_2 {
    long j();

    boolean f();

    class b_2 implements d0_2 {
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
