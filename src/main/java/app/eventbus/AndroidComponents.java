/*
 * Supplies the logger and main-thread support for an event bus through one process-wide instance,
 * resolved once when the class loads. On Android the values are copied from a reflectively created
 * AndroidComponentsImpl. Otherwise, or on any failure, instance stays null, so every reader must
 * check for null.
 */
package app.eventbus;

import common.KotlinIntrinsics;

import org.greenrobot.eventbus.Logger;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import org.greenrobot.eventbus.MainThreadSupport;

public abstract class AndroidComponents {

    public static final AndroidComponents instance;

    public final Logger logger;
    public final MainThreadSupport defaultMainThreadSupport;

    static {
        AndroidComponents foundInstance;
        if (KotlinIntrinsics.isAndroid()) {
            AndroidComponents androidComponents;
            try {
                // This uses the public no-argument constructor. Any Throwable, such as a missing
                // class or a failing constructor, is caught below and leaves instance null.
                org.greenrobot.eventbus.android.AndroidComponents impl = AndroidComponentsImpl.class.getConstructor().newInstance();
                // The class is abstract, so an empty anonymous subclass holds the copied values.
                androidComponents = new AndroidComponents(impl.logger, impl.defaultMainThreadSupport) {};
            } catch (Throwable t) {
                androidComponents = null;
            }
            foundInstance = androidComponents;
        } else {
            foundInstance = null;
        }
        instance = foundInstance;
    }

    public AndroidComponents(Logger logger, MainThreadSupport defaultMainThreadSupport) {
        this.logger = logger;
        this.defaultMainThreadSupport = defaultMainThreadSupport;
    }
}
