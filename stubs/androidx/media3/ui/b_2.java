package androidx.media3.ui;

import android.view.View;

/** Stand-in for media3's player control view (R8 name, not served): hides itself when asked. */
public class b_2 {
    public static float[] O0;
    public View view;

    /** Hides the controls. */
    public void p() {
        view.setVisibility(View.GONE);
    }
}
