package callback;

/** Told the buffer size the user picked. */
public interface SettingCallback {
    void onBufferChanged(int value);
}
