package app.session;

public final class SessionManager {
    public interface Listener {
        void onRelease();
    }
}
