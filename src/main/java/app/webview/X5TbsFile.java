/*
 * Gives the File that FileUtils.getFile resolves for the name x5.tbs.apk.
 */
package app.webview;

import java.io.File;

import app.io.FileUtils;

public final class X5TbsFile {
    public static final int NONE = 0;

    public static File getTbsApkFile() {
        return FileUtils.getFile("x5.tbs.apk");
    }
}
