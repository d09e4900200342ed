package model;

/** A file on this device. */
public final class LocalFile {
    public final String path;

    public LocalFile(String path) {
        this.path = path;
    }

    public static LocalFile fromPath(String path) {
        return new LocalFile(path);
    }
}
