package app.drag;

/** Tracks a dragged view settling into place. */
public class DragHelper {
    public boolean settling;

    public boolean isSettling() {
        return settling;
    }
}
