package loader;

/** Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): the base of danmaku loaders. */
public class BaseDanmakuLoader {
}
