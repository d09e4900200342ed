package q1;

/** Stand-in for media3's VideoSize (not served), R8-named q1.r0_2. */
public final class r0_2 implements h_2 {
    public static final String f = "0", g = "1", h = "2", i = "3";
    public final int width, height, unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public r0_2(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
