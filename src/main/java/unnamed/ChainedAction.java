/*
 * Runs two steps as one: first executes, then second executes in a finally block, so second runs
 * even when first throws.
 */
package unnamed;

public final class ChainedAction extends Step {
    public final Step first;
    public final Step second;

    public ChainedAction(Step step, Step step2) {
        this.first = step;
        this.second = step2;
    }

    @Override
    public final void execute() {
        try {
            first.execute();
        } finally {
            second.execute();
        }
    }
}
