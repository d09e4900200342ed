package app.eventbus;

import common.KotlinIntrinsics;

import id.ComponentConfig;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import support.Checks;

public abstract class AndroidComponents {

    public static final AndroidComponents instance;

    public final ComponentConfig factory;
    public final Checks config;

    static {
        AndroidComponents foundInstance;
        if (KotlinIntrinsics.isAndroid()) {
            AndroidComponents androidComponents;
            try {
                // Any Throwable, including a linkage error, leaves instance null, so callers must
                // null-check it.
                androidComponents = (AndroidComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable t) {
                androidComponents = null;
            }
            foundInstance = androidComponents;
        } else {
            foundInstance = null;
        }
        // instance is non-null only on Android, and only when the reflective construction
        // succeeds.
        instance = foundInstance;
    }

    public AndroidComponents(ComponentConfig factory, Checks config) {
        this.factory = factory;
        this.config = config;
    }
}
