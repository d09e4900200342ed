package master.flame.danmaku.danmaku.model;

/** Stand-in for DanmakuFlameMaster's IDisplayer (not served): the surface danmakus are laid out on. */
public interface IDisplayer {
}
