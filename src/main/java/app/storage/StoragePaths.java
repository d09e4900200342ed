/*
 * Gives the root folder of the device's shared external storage, as reported by Android's
 * Environment.
 */
package app.storage;

import java.io.File;

/** The shared storage's folders. */
public final class StoragePaths {
    public static File root() {
        return android.os.Environment.getExternalStorageDirectory();
    }
}
