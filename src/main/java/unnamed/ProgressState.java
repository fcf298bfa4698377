/*
 * An operation state whose text is IN_PROGRESS for state 0 and SUCCESS for any other value.
 */
package unnamed;

public final class ProgressState extends OperationState {
    // 0: in progress, anything else: success
    public final int state;

    public ProgressState(int state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        // Any nonzero value, negatives included, gives SUCCESS.
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
