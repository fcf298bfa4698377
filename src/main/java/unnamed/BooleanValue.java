/*
 * Wraps one boolean as a script value. Its number, string and boolean forms all come from the
 * single final field, and copy makes a new wrapper holding the same value. The only method scripts
 * can call on it is toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A boolean of the script language: 1 or 0 as a number, "true" or "false" as a string.
 */
public final class BooleanValue implements ScriptValue {
    public final boolean value;

    /**
     * Unboxes at once, so a null Boolean throws NullPointerException here.
     */
    public BooleanValue(Boolean value) {
        this.value = value.booleanValue();
    }

    @Override
    public final ScriptValue copy() {
        return new BooleanValue(value);
    }

    @Override
    public final Double numberValue() {
        return value ? 1.0d : 0.0d;
    }

    @Override
    public final String stringValue() {
        return Boolean.toString(value);
    }

    @Override
    public final Boolean booleanValue() {
        return value;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final ScriptValue invoke(String name, MultiRoleHolder context, ArrayList args) {
        if ("toString".equals(name)) {
            return new StringHolder(stringValue());
        }
        // Any other name fails; for false and the name "foo" the message reads "false.foo is not a
        // function."
        throw new IllegalArgumentException(stringValue() + "." + name + " is not a function.");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BooleanValue && ((BooleanValue) obj).value == value;
    }

    @Override
    public final int hashCode() {
        // Equal values get Boolean's own hash, which keeps hashCode consistent with equals.
        return Boolean.valueOf(value).hashCode();
    }

    @Override
    public final String toString() {
        return stringValue();
    }
}
