package callback;

/** Told the subtitle size the user picked. */
public interface SettingPlayerView {
    void onTimeoutChanged(int timeout);
}
