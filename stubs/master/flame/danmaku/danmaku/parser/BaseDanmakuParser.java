package master.flame.danmaku.danmaku.parser;

/** Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): the base of danmaku loaders. */
public class BaseDanmakuParser {
}
