package app.session;

/** A playback session; released once, then its end is told. */
public class PlaybackSession {
    public boolean released;
    public Callback callback;

    public void finishRelease() {
        if (callback != null) {
            callback.onRelease();
        }
    }

    public interface Callback {
        void onRelease();
    }
}
