package callback;

/** Told the user agent the user entered. */
public interface SettingListener {
    void onUaChanged(String ua);
}
