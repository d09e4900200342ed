/*
 * Keeps one shared ByteHexDecoder and stores strings in its thread-local payload.
 */
package app.prefs;

import id.ByteHexDecoder;

import java.util.Objects;

public final class ConfigRegistry {
    public static ByteHexDecoder shared = new ByteHexDecoder(9);

    public static ByteHexDecoder setLocalValue(String str) {
        ByteHexDecoder localValueCaptor = ConfigRegistry.shared;
        Objects.requireNonNull(localValueCaptor);
        // A null string leaves the payload unchanged. A stored value is visible only to the
        // calling thread.
        if (str != null) {
            ((ThreadLocal) localValueCaptor.payload).set(str);
        }
        return localValueCaptor;
    }
}
