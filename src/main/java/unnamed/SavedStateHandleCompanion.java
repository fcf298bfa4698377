/*
 * Restored state takes priority: defaults are copied only when nothing was restored, and are
 * ignored otherwise.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/**
 * Makes a SavedStateHandle from the state a previous one saved, or else from the default
 * arguments.
 */
public final class SavedStateHandleCompanion {

    public static SavedStateHandle createHandle(Bundle restoredState, Bundle defaultState) {
        SavedStateHandle handle = new SavedStateHandle();
        if (restoredState == null) {
            if (defaultState != null) {
                for (String key : defaultState.keySet()) {
                    handle.values.put(key, defaultState.get(key));
                }
            }
            return handle;
        }
        // These are the parallel lists SavedStateHandle.saveState writes. A missing list or a size
        // mismatch would pair keys with the wrong values, so the bundle is rejected instead.
        ArrayList keys = (ArrayList) restoredState.getSerializable("keys");
        ArrayList values = (ArrayList) restoredState.getSerializable("values");
        if (keys == null || values == null || keys.size() != values.size()) {
            throw new IllegalStateException("Invalid bundle passed as restored state");
        }
        // Pairs by index, so keys[i] maps to values[i]. A repeated key keeps its later value
        // because put overwrites.
        for (int i = 0; i < keys.size(); i++) {
            handle.values.put((String) keys.get(i), values.get(i));
        }
        return handle;
    }
}
