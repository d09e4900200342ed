package q1;

/** Stand-in for media3's VideoSize (not served), in the R8-named package q1. */
public final class VideoSize implements Bundleable {
    public static final String f = "0", g = "1", h = "2", i = "3";
    public final int width, height, unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
