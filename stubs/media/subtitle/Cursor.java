package media.subtitle;

/** Stand-in for DanmakuFlameMaster's IDisplayer (not served): the surface danmakus are laid out on. */
public interface Cursor {
}
