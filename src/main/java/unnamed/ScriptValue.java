package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the measurement script language: undefined, null, a boolean, number, string or
 * function. invoke calls one of the value's methods by name (e.g. "toString").
 */
public interface ScriptValue {
    UndefinedValue UNDEFINED = new UndefinedValue();
    ScriptValue NULL_VALUE = new JsNullValue();
    ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
    ScriptValue FALSE = new BooleanValue(Boolean.FALSE);
    // Other names under which callers use undefined.
    ScriptValue DEFAULT = UNDEFINED;
    ScriptValue EMPTY_VALUE = UNDEFINED;

    ScriptValue copy();

    Double numberValue();

    String stringValue();

    Boolean booleanValue();

    Iterator iterator();

    ScriptValue invoke(String name, MultiRoleHolder context, ArrayList args);
}
