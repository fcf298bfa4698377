/*
 * Holds one shared Function3, the EmitFunctionReference singleton, which is set once at class load
 * right after b23.c is called with 3 and that reference.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public abstract class DefaultOptionsHolder {

    public static final Function3 defaultSettings;

    static {
        final EmitFunctionReference reference = EmitFunctionReference.EMIT_REFERENCE;
        b23.c(3, reference);
        defaultSettings = reference;
    }
}
