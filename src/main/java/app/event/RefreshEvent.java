package app.event;

import org.greenrobot.eventbus.EventBus;

/** Asks the screens to reload: the config, the video lists, or (2) what the quality changes. */
public final class RefreshEvent {
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public static void config() {
        EventBus.getDefault().post(new RefreshEvent(0));
    }

    public static void video() {
        EventBus.getDefault().post(new RefreshEvent(1));
    }
}
