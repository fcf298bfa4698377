/*
 * Script-runtime value for null, with fixed conversions: false for boolean, 0.0 for number and
 * "null" for string. Method calls on it throw. All JsNullValue instances compare equal and share
 * hash code 1, and copy returns ScriptValue.NULL_VALUE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsNullValue implements ScriptValue {
    @Override
    public final Boolean booleanValue() {
        return Boolean.FALSE;
    }

    @Override
    public final Iterator iterator() {
        // Returns null instead of an empty iterator, so callers must check for null before
        // iterating.
        return null;
    }

    @Override
    public final Double numberValue() {
        return 0.0;
    }

    @Override
    public final String stringValue() {
        return "null";
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof JsNullValue;
    }

    @Override
    public final ScriptValue invoke(String string, MultiRoleHolder multiRoleHolder, ArrayList arrayList) {
        // The message includes the requested function name, for example "null has no function
        // foo".
        throw new IllegalStateException("null has no function ".concat(string));
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, since every instance equals every other.
        return 1;
    }

    @Override
    public final ScriptValue copy() {
        return ScriptValue.NULL_VALUE;
    }
}
