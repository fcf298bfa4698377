/*
 * Keeps the saved state of every SavedStateHandle under one bundle. restoreState reads the
 * provider's bundle from the registry once and merges it over any earlier restored state.
 * saveState returns that state plus each handle's non-empty bundle under its key, then clears
 * restored so the next restoreState reads the registry again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandleProvider implements ViewStore {
    public final ContourHelper registry;
    public final Lazy handles;
    public boolean restored;
    public Bundle restoredState;

    public SavedStateHandleProvider(ContourHelper registry, ViewModelStoreOwner owner) {
        this.registry = registry;
        StateRegistry handlesFactory = new StateRegistry(10, owner);
        this.handles = new Lazy(handlesFactory);
    }

    @Override
    public final Bundle saveState() {
        // Starts from an empty bundle so that earlier restored state and the live handles can be
        // layered on top.
        Bundle state = Bundles.bundleOf(Arrays.copyOf(new Pair2[0], 0));
        Bundle restoredState = this.restoredState;
        if (restoredState != null) {
            state.putAll(restoredState);
        }

        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedMapStore) this.handles.getValue()).entries.entrySet()) {
            String key = (String) entry.getKey();
            Bundle saved = ((SavedStateHandle) entry.getValue()).saveState();
            // Handles with nothing to save are skipped, so their keys are absent from the result.
            if (!saved.isEmpty()) {
                state.putBundle(key, saved);
            }
        }
        this.restored = false;
        return state;
    }

    public final void restoreState() {
        // Repeated calls do nothing until saveState clears the flag.
        if (!this.restored) {
            Bundle consumed = this.registry.getRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle state = Bundles.bundleOf(Arrays.copyOf(new Pair2[0], 0));
            Bundle restoredState = this.restoredState;
            if (restoredState != null) {
                state.putAll(restoredState);
            }

            if (consumed != null) {
                // Merged last, so registry values replace earlier entries with the same key.
                state.putAll(consumed);
            }

            this.restoredState = state;
            this.restored = true;
            // Forces the lazy handle store to be created.
            LinkedMapStore store = (LinkedMapStore) this.handles.getValue();
        }
    }
}
