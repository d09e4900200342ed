/*
 * Holds the texture and surface used for video output, plus listeners that are told when the
 * surface changes or is released.
 */
package app.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

/** The surface a video is drawn on. */
public final class TextureHolder {
    public final List<Listener> listeners = new ArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;

    public interface Listener {
        void onSurfaceReleased();

        void onSurfaceChanged(Surface surface);
    }
}
