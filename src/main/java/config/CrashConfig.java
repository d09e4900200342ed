package config;

import decoder.CrashHandler;

/** How the crash screen behaves. */
public final class CrashConfig {
    public CrashHandler.EventListener eventListener;
}
