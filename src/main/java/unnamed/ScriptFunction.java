/*
 * Function value for a script evaluator that keeps a name, parameter names, body statements and
 * the scope it was defined in. A call creates a child of that closure scope and binds each
 * parameter either to its argument, evaluated in the caller's scope, or to UNDEFINED when the
 * caller passes too few. The body statements then run in order in the child scope. A ReturnSignal
 * ends the call with its value, and reaching the end returns UNDEFINED.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScriptFunction extends BaseFunction {
    public final MultiRoleHolder closure;
    public final ArrayList paramNames;
    public final ArrayList body;

    public ScriptFunction(final String s, final ArrayList list, final List list2, final MultiRoleHolder closure) {
        super(s);
        this.paramNames = new ArrayList();
        this.closure = closure;
        if (!list.isEmpty()) {
            final int n = list.size();
            for (int i = 0; i < n; ++i) {
                // Parameter nodes are stored as their string values; an element that is not a
                // ScriptValue throws ClassCastException.
                this.paramNames.add(((ScriptValue) list.get(i)).stringValue());
            }
        }
        // The body is placed in a new list, so later changes to list2 do not change this function.
        this.body = new ArrayList(list2);
    }

    @Override
    public final ScriptValue copy() {
        // The copy gets its own parameter and body lists but shares the closure and the statement
        // objects.
        return new ScriptFunction(this);
    }

    @Override
    public final ScriptValue call(final MultiRoleHolder multiRoleHolder, final List list) {
        final MultiRoleHolder child = this.closure.createChild();
        // Statements run through the child scope's transformer, while arguments are evaluated
        // through the caller's.
        final CallbackSink transformer = (CallbackSink)child.quaternary;
        int i = 0;
        int j;
        while (true) {
            j = 0;
            if (i >= this.paramNames.size()) {
                break;
            }
            // Arguments beyond the number of parameters are never evaluated.
            if (i < list.size()) {
                final String s = (String) this.paramNames.get(i);
                // arguments are evaluated in the caller's scope
                final CallbackSink callbackSink = (CallbackSink)multiRoleHolder.quaternary;
                child.declareLocal(s, callbackSink.transform(multiRoleHolder, (ScriptValue) list.get(i)));
            }
            else {
                child.declareLocal((String) this.paramNames.get(i), ScriptValue.UNDEFINED);
            }
            ++i;
        }
        final int size = this.body.size();
        while (j < size) {
            final ScriptValue statement = (ScriptValue) this.body.get(j);
            ScriptValue transform2 = transformer.transform(child, statement);
            // A PendingSignal result makes the same statement run one more time, and the second
            // result is kept whatever it is.
            if (transform2 instanceof PendingSignal) {
                transform2 = transformer.transform(child, statement);
            }
            if (transform2 instanceof ReturnSignal) {
                return ((ReturnSignal)transform2).value;
            }
            ++j;
        }
        return ScriptValue.UNDEFINED;
    }

    public ScriptFunction(final ScriptFunction scriptFunction) {
        super(scriptFunction.name);
        (this.paramNames = new ArrayList(scriptFunction.paramNames.size())).addAll(scriptFunction.paramNames);
        (this.body = new ArrayList(scriptFunction.body.size())).addAll(scriptFunction.body);
        this.closure = scriptFunction.closure;
    }
}
