package app.host;

/** A screen whose danmaku opacity AlphaDialog sets. */
public interface DanmuAlphaHost {
    void setDanmuAlpha(int alpha);
}
