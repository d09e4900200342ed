package app.host;

/** A screen whose danmaku lines LineDialog sets. */
public interface DanmuLineHost {
}
