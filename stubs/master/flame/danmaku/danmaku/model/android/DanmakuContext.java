package master.flame.danmaku.danmaku.model.android;

/** Stand-in for DanmakuFlameMaster's DanmakuContext (not served): the danmaku display settings. */
public class DanmakuContext {
    public float scrollSpeed = 1;
    public float textScale = 1;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
