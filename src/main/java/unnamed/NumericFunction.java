/*
 * A named script function whose call result depends only on kind: 1 or 2 returns the function
 * itself, 3 returns the number 0, and anything else returns UNDEFINED; thisArg and args are
 * ignored.
 */
package unnamed;

import java.util.List;

public final class NumericFunction extends BaseFunction {
    @Override
    public ScriptValue call(MultiRoleHolder thisArg, List args) {
        return this.kind != 1 && this.kind != 2 ? (this.kind != 3 ? ScriptValue.UNDEFINED : new NumberValue(0.0D)) : this;
    }

    public final int kind;

    public NumericFunction(String name, int initialVal) {
        super(name);
        this.kind = initialVal;
    }
}
