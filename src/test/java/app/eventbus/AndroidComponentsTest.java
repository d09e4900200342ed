/*
 * Checks that AndroidComponents.instance, found under Robolectric's Android runtime, has a logger
 * and a main-thread support whose check holds on the test thread.
 */
package app.eventbus;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidComponentsTest {
    @Test
    public void findsEventBusAndroidPartsOnAndroid() {
        assertNotNull(AndroidComponents.instance.logger);
        // Robolectric runs the test on its main looper thread, so isMainThread must report true
        // here.
        assertTrue(AndroidComponents.instance.defaultMainThreadSupport.isMainThread());
    }
}
