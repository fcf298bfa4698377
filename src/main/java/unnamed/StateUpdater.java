/*
 * Rewrites an AnimationState in place with the captured scope, then returns Unit.INSTANCE.
 */
package unnamed;

/**
 * super(1) gives the one-argument arity apply expects. Every mode sets scope and clears target;
 * mode 0 animates normally, mode 1 animates immediately, other modes turn animation off.
 */
public final class StateUpdater extends FunctionBase implements Function2 {
    /**
     * Fixed per instance, so repeated calls apply identical settings.
     */
    public final int mode;
    public final CoroutineScope2 scope;

    public StateUpdater(CoroutineScope2 scope, int mode) {
        super(1);
        this.mode = mode;
        this.scope = scope;
    }

    @Override
    public final Object apply(Object value) {
        switch(this.mode) {
            case 0: {
                // Any other argument type fails here with ClassCastException.
                AnimationState state = (AnimationState) value;
                // Dereferencing first makes a null argument fail before any field is written.
                state.getClass();
                state.scope = this.scope;
                state.target = null;
                state.immediate = false;
                state.animated = true;
                break;
            }
            case 1: {
                AnimationState state = (AnimationState) value;
                state.getClass();
                state.scope = this.scope;
                state.target = null;
                state.immediate = true;
                state.animated = true;
                break;
            }
            default: {
                AnimationState state = (AnimationState) value;
                state.getClass();
                state.scope = this.scope;
                state.target = null;
                state.immediate = false;
                state.animated = false;
            }
        }

        Unit unit = Unit.INSTANCE;
        // The return carries no data; callers observe the mutated state instead.
        return unit;
    }
}
