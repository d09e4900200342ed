/*
 * Bundles the saved state of the SavedStateHandle objects kept in a SavedStateHandlesVM, which
 * stateLazy builds on first use from the given ViewModelStoreOwner, and serves that state to the
 * registry as its provider. restoreHandles takes the registry's restored Bundle under a fixed key
 * and merges it into restoredState. saveState writes restoredState plus each handle's current
 * state, then clears restored so that a later restoreHandles consumes again.
 */
package app.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import common.KotlinIntrinsics;

import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements SavedStateRegistry.SavedStateProvider {
    public final kotlin.Lazy stateLazy;

    public final SavedStateRegistry savedStateRegistry;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        KotlinIntrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        KotlinIntrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        stateLazy = app.util.AppUtils.lazy(new SavedStateHandlesInitializer(viewModelStoreOwner));
    }


    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        // Entries are put after the putAll, so a handle's current state replaces any restored
        // Bundle under the same key. Empty handle states are left out, which keeps the restored
        // copy if one exists.
        for (Map.Entry entry : ((SavedStateHandlesVM) stateLazy.getValue()).getHandles().entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            if (!KotlinIntrinsics.areEqual(handleState, Bundle.EMPTY)) {
                bundle.putBundle(key, handleState);
            }
        }
        restored = false;
        return bundle;
    }

    public final void restoreHandles() {
        // Runs once. It runs again only after saveState() resets restored.
        if (!restored) {
            Bundle res = savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle segmentedState = new Bundle();
            if (restoredState != null) {
                segmentedState.putAll(restoredState);
            }
            // consumeRestoredStateForKey yields null when nothing was stored under the key, so
            // only a non-null result is merged, and its entries override same-keyed ones already
            // taken from restoredState.
            if (res != null) {
                segmentedState.putAll(res);
            }
            restoredState = segmentedState;
            restored = true;
            // Reading the lazy value makes sure the handles holder is created.
            SavedStateHandlesVM savedStateHandleContainer = (SavedStateHandlesVM) stateLazy.getValue();
        }
    }
}
