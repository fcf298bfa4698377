/*
 * Base for a work constraint backed by a StateTracker. Subclasses name the value they track and
 * decide when a tracked value satisfies the constraint. meetsConstraints requires both that the
 * spec has the constraint and that the tracker's current state passes. asFlow wraps a
 * ConstraintFlowBlock in a ProducerFlow.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class WorkConstraintController implements ConstraintCheck {
    public final StateTracker source;

    public WorkConstraintController(StateTracker source) {
        // A null tracker fails here at construction, not later.
        source.getClass();
        this.source = source;
    }

    public abstract boolean isValueSatisfied(Object obj);

    public abstract int getTrackedValue();

    @Override
    public final ProducerFlow asFlow(WorkConstraints constraints) {
        constraints.getClass();
        return new ProducerFlow(new ConstraintFlowBlock(this, null, 0), EmptyCoroutineContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }

    @Override
    public final boolean meetsConstraints(WorkSpec workSpec) {
        // hasConstraint is checked first, so the tracker's state is read only for specs that carry
        // this constraint.
        return hasConstraint(workSpec) && isValueSatisfied(this.source.currentState());
    }
}
