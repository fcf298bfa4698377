package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The saved values of one view model, by key. saveState() writes them as two parallel lists,
 * "keys" and "values", which SavedStateHandleCompanion.createHandle reads back.
 */
public final class SavedStateHandle {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public final Bundle saveState() {
        ArrayList<String> keys = new ArrayList<>(values.keySet());
        ArrayList<Object> list = new ArrayList<>(values.values());
        Bundle state = new Bundle();
        state.putSerializable("keys", keys);
        state.putSerializable("values", list);
        return state;
    }
}
