/*
 * Database action for one work spec: mode 0 inserts it through the store's insert adapter, any
 * other mode updates it through the update adapter, and Unit is returned either way.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public final class WorkSpecAction implements UnaryFunction {
    public final int mode;
    public final WorkSpecStore store;
    public final WorkSpec workSpec;

    public WorkSpecAction(WorkSpecStore store, WorkSpec workSpec, int mode) {
        this.mode = mode;
        this.store = store;
        this.workSpec = workSpec;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be an EncoderHost, or this cast throws ClassCastException.
        EncoderHost db = (EncoderHost) value;
        switch(this.mode) {
        case 0:
            this.store.insertAdapter.handle(db, this.workSpec);
            return Unit.INSTANCE;
        default:
            this.store.updateAdapter.handle(db, this.workSpec);
            return Unit.INSTANCE;
        }
    }
}
