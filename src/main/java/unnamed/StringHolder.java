/*
 * Wraps a script-language string and gives its number, boolean, iteration and method-call
 * behavior.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A string of the script language. As a number it is parsed ("" is 0, text that is no number is
 * NaN); iterating it yields its indexes as text.
 */
public final class StringHolder implements ScriptValue {
    public final String value;

    public StringHolder(String value) {
        // Null becomes "", so value is never null and equals and hashCode can use it directly.
        this.value = value == null ? "" : value;
    }

    @Override
    public final ScriptValue copy() {
        return new StringHolder(value);
    }

    @Override
    public final Double numberValue() {
        // The empty string is 0 before parsing because Double.valueOf("") would throw.
        if (value.isEmpty()) {
            return 0.0d;
        }
        try {
            // Spaces around the text are trimmed, so " 12 " gives 12.0, while "  " trims to empty,
            // fails to parse and gives NaN.
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public final String stringValue() {
        return value;
    }

    @Override
    public final Boolean booleanValue() {
        // Any non-empty text is true, including "0" and "false".
        return !value.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SequenceIterator(0, this);
    }

    @Override
    public final ScriptValue invoke(String name, MultiRoleHolder context, ArrayList args) {
        if ("toString".equals(name)) {
            // Only toString can be called, and it returns this same holder.
            return this;
        }
        throw new IllegalArgumentException(value + "." + name + " is not a function.");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StringHolder && ((StringHolder) obj).value.equals(value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        // The value is quoted, so ab prints as "ab".
        return "\"" + value + "\"";
    }
}
