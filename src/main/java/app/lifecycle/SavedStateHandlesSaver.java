package app.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import app.lifecycle.p_2;
import runtime.KotlinIntrinsics;

import java.util.Map;
import java.util.Set;

/**
 * Builds this provider's saved state from every live handle plus any restored state not yet
 * consumed.
 */
public final class SavedStateHandlesSaver implements m4.c_2.b_2 {
    public final ra.e_2 stateLazy;

    public final m4.c_2 savedStateRegistry;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandlesSaver(m4.c_2 savedStateRegistry, p_2 viewModelStoreOwner) {
        KotlinIntrinsics.checkNotNullParameter(savedStateRegistry, "savedStateRegistry");
        KotlinIntrinsics.checkNotNullParameter(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        stateLazy = (ra.e_2) com.bumptech.glide.e_2.e1(new SavedStateHandlesSaver$Initializer(viewModelStoreOwner));
    }


    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        // Restored entries are copied first. A live handle with the same key then overwrites its
        // entry.
        if (restoredState != null) {
            bundle.putAll(restoredState);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((SavedStateHandlesViewModel) stateLazy.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle handleState = ((SavedStateHandle) entry.getValue()).savedStateProvider.a();
            // Handles with empty state are skipped. Any restored entry under that key stays in the
            // bundle.
            if (!KotlinIntrinsics.areEqual(handleState, Bundle.EMPTY)) {
                bundle.putBundle(key, handleState);
            }
        }
        // Resetting this lets the next restoreHandles call merge the registry's state again.
        restored = false;
        return bundle;
    }

    public final void restoreHandles() {
        // Runs once. It runs again only after a() resets restored.
        if (!restored) {
            // res is null when nothing was saved under this key, so it is merged only if present.
            Bundle res = savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle segmentedState = new Bundle();
            if (restoredState != null) {
                segmentedState.putAll(restoredState);
            }
            if (res != null) {
                // Registry entries are put after restoredState, so they win on a key clash.
                segmentedState.putAll(res);
            }
            restoredState = segmentedState;
            restored = true;
            // Reading the lazy value makes sure the handles holder is created.
            SavedStateHandlesViewModel savedStateHandleContainer = (SavedStateHandlesViewModel) stateLazy.getValue();
        }
    }
}
