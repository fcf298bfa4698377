package unnamed;

import java.util.LinkedHashMap;

/**
 * Keeps the view models of one owner under their keys, across configuration changes.
 */
public final class ViewModelStore {
    public final LinkedHashMap entries = new LinkedHashMap();
}
