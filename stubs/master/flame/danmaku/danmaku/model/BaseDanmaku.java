package master.flame.danmaku.danmaku.model;

/** Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one danmaku's text, start time and index. */
public abstract class BaseDanmaku {
    public CharSequence text;
    public long startTime;
    public int index;

    public abstract float[] getBoundsAt(IDisplayer displayer, long timeMs);

    public abstract float getLeft();

    public abstract float getTop();

    public abstract float getRight();

    public abstract float getBottom();

    public abstract int getType();

    public abstract boolean isShown();

    public abstract void layout(IDisplayer displayer, float stage);
}
