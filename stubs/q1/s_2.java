package q1;

/** Stand-in for media3's HeartRating (not served), R8-named q1.s_2: unrated, or rated heart or not. */
public final class s_2 extends f0_2 {
    public static final String e = "1", f = "2";
    public final boolean rated, isHeart;

    public s_2() {
        rated = false;
        isHeart = false;
    }

    public s_2(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }
}
