/*
 * Adds nothing to ProtoBuilder; its only constructor passes the given BuilderParent to the
 * superclass.
 */
package unnamed;

public final class ChainedTaskRun extends ProtoBuilder {
    public ChainedTaskRun(BuilderParent taskProvider) {
        super(taskProvider);
    }
}
