package app.util;

/** Static helpers of the app. */
public final class Helpers {
    /** Checks an argument. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Checks a state. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Fills a danmaku's text. */
    public static void setDanmakuText(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku, CharSequence text) {
        danmaku.text = text;
    }

    /** Whether two different danmakus carry the same text. */
    public static boolean sameDanmakuText(master.flame.danmaku.danmaku.model.BaseDanmaku first, master.flame.danmaku.danmaku.model.BaseDanmaku second) {
        return first != second && (first.text == second.text || first.text != null && first.text.equals(second.text));
    }
}
