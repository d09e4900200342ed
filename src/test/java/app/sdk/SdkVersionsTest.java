/*
 * Checks SdkVersions.isAtLeastTiramisu by rewriting Build.VERSION.SDK_INT and the version
 * codename. It holds from SDK 33 up, on 32 only with the codename "Tiramisu", and not on 31 even
 * with that codename.
 */
package app.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SdkVersionsTest {
    @Test
    public void tiramisuFrom33AndOn32OnlyForItsPreview() {
        // SDK_INT is a static field shared with later tests, so its value is saved here and
        // restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        // This holds at the SDK level Robolectric runs the test under.
        assertTrue(SdkVersions.isAtLeastTiramisu());
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            ShadowBuild.setVersionCodename("REL");
            // On 32 the release codename "REL" is not enough.
            assertFalse(SdkVersions.isAtLeastTiramisu());
            ShadowBuild.setVersionCodename("Tiramisu");
            assertTrue(SdkVersions.isAtLeastTiramisu());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 31);
            assertFalse(SdkVersions.isAtLeastTiramisu());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
