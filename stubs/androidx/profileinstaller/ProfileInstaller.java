package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for androidx ProfileInstaller (not served): no ART profile ships here, so there is nothing to write. */
public final class ProfileInstaller {
    public static Object a;

    public static void c(Context context, Executor executor, Object diagnostics, boolean forceWrite) {
    }
}
