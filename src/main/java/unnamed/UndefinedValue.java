/*
 * Stands for the script's undefined value. It prints as "undefined", converts to NaN and false,
 * copies to the shared ScriptValue.UNDEFINED, equals every UndefinedValue instance, and rejects
 * every function call with an IllegalStateException that names the function.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
	@Override
	public final ScriptValue copy() {
		return ScriptValue.UNDEFINED;
	}

	@Override
	public final String stringValue() {
		return "undefined";
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof UndefinedValue)) {
			return false;
		}
		return true;
	}

	@Override
	public final Iterator iterator() {
		return null;
	}

	@Override
	public final ScriptValue invoke(String functionName, MultiRoleHolder thisObj, ArrayList args) {
		throw new IllegalStateException("Undefined has no function ".concat(functionName));
	}

	@Override
	public final Double numberValue() {
		return Double.NaN;
	}

	@Override
	public final Boolean booleanValue() {
		return false;
	}
}
