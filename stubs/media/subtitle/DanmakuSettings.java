package media.subtitle;

/** Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one danmaku. */
public class DanmakuSettings {
}
