package callback;

/** Told the subtitle size the user picked. */
public interface SubtitleSizeListener {
    void onSubtitleSizeChanged(int size);
}
