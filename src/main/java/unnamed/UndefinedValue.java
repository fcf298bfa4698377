package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class UndefinedValue implements ScriptValue {
	@Override
	public final ScriptValue getPrototype() {
		return ScriptValue.DEFAULT;
	}

	@Override
	public final String asString() {
		return "undefined";
	}

	/**
	 * Every UndefinedValue equals every other, whichever instance it is.
	 */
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
	public final Iterator keys() {
		// Has no keys and returns null rather than an empty iterator, so callers must check for
		// null.
		return null;
	}

	@Override
	public final ScriptValue callFunction(String functionName, MultiRoleHolder thisObj, ArrayList args) {
		// No function can be called on undefined. The message names the one requested.
		throw new IllegalStateException("Undefined has no function ".concat(functionName));
	}

	@Override
	public final Double toNumber() {
		return Double.NaN;
	}

	@Override
	public final Boolean toBoolean() {
		return false;
	}
}
