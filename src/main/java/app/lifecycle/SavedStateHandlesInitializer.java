/*
 * Lazily supplies the holder of saved-state handles for one owner. Each invoke asks a
 * ViewModelProvider that uses the no-argument factory, so the owner's store keeps a single
 * instance under the fixed key.
 */
package app.lifecycle;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/** Gets the owner's holder of saved-state handles, under the key lifecycle keeps it. */
public final class SavedStateHandlesInitializer implements Function0<SavedStateHandlesVM> {
    private final ViewModelStoreOwner owner;

    public SavedStateHandlesInitializer(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    @Override
    public SavedStateHandlesVM invoke() {
        // Repeated calls return the instance already in the owner's store, and the factory builds
        // it only on the first call.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get("androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM.class);
    }
}
