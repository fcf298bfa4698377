/*
 * Turns pairs into a Bundle in one pass, choosing the typed put method from each value's runtime
 * class and failing on any type it cannot store.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Builds a Bundle from key and value pairs.
 */
public final class Bundles {

    public static Bundle bundleOf(Pair2... pairs) {
        // The pair count only sets the bundle's starting capacity.
        Bundle bundle = new Bundle(pairs.length);
        // A repeated key is put again, so the later pair's value wins.
        for (Pair2 pair : pairs) {
            // A first item that is not a String throws ClassCastException here.
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value still records its key, stored as a null string.
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Parcelable) {
                // Parcelable is checked before Serializable, so a value that is both is stored as
                // a Parcelable.
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
