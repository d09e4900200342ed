/*
 * Checks that X5InitListener.onViewInitFinished shows a toast only when passed true, and one toast
 * per such call. Toasts are posted, so the main looper is idled before each check.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class X5InitListenerTest {
    @Test
    public void toastsOnlyWhenTheX5CoreLoaded() {
        new X5InitListener().onViewInitFinished(false);
        // Two calls with false must leave no toast at all.
        new X5InitListener().onViewInitFinished(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        new X5InitListener().onViewInitFinished(true);
        new X5InitListener().onViewInitFinished(true);
        shadowOf(Looper.getMainLooper()).idle();
        // Each true call shows its own toast, so two calls give two.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("X5 web view enabled", ShadowToast.getTextOfLatestToast());
    }
}
