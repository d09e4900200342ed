package androidx.media3.common.util;

/** Stand-in for media3's Consumer (not served). */
public interface Consumer {
    void accept(Object value);
}
