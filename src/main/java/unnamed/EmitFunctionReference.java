/*
 * Kotlin function reference to Lock2.emit with arity 3 (receiver, value, continuation); invoke
 * casts the receiver and returns whatever emit returns.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared single instance with flags 0.
     */
    public static final EmitFunctionReference EMIT_REFERENCE = new EmitFunctionReference(3, Lock2.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public Object invoke(Object receiver, Object value, Object continuation) {
        return ((Lock2) receiver).emit(value, (Continuation) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
