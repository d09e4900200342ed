package s7;

/** R8-merged static helpers of the app. */
public final class e_2 {
    /** Checks an argument. */
    public static void Z(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a state. */
    public static void p0(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Fills a danmaku's text. */
    public static void H0(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
    }

    /** Whether two different danmakus carry the same text. */
    public static boolean a1(master.flame.danmaku.danmaku.model.BaseDanmaku first, master.flame.danmaku.danmaku.model.BaseDanmaku second) {
        return first != second && (first.text == second.text || first.text != null && first.text.equals(second.text));
    }
}
