/*
 * Checks that SavedStateHandlesProvider.saveState merges state. Bundles restored earlier are
 * written back as they were, except where a live SavedStateHandle under the same key supplies
 * newer values. The test fills restoredState directly, calls restoreHandles, then registers a live
 * handle in the view model reached through stateLazy.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandlesVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateHandlesProviderTest {
    @Test
    public void savesRestoredStateWithLiveHandlesOverIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SavedStateHandlesProvider saver = new SavedStateHandlesProvider(activity.getSavedStateRegistry(), activity);
        Bundle old = new Bundle();
        old.putString("v", "old");
        saver.restoredState = new Bundle();
        saver.restoredState.putBundle("kept", old);
        saver.restoredState.putBundle("live", old);
        saver.restoreHandles();
        SavedStateHandle live = new SavedStateHandle();
        live.set("v", "new");
        ((SavedStateHandlesVM) saver.stateLazy.getValue()).getHandles().put("live", live);
        Bundle saved = saver.saveState();
        // "kept" has no live handle, so its restored bundle comes back unchanged.
        assertEquals("old", saved.getBundle("kept").getString("v"));
        // The live handle's values are saved under "values", here the single value "new".
        assertEquals("[new]", saved.getBundle("live").get("values").toString());
        // Saving clears the restored flag.
        assertFalse(saver.restored);
    }
}
