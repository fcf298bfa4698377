package unnamed;

/**
 * One step of work that can be run (see ChainedAction, which runs two in order).
 */
public abstract class Step {
    public abstract void execute();
}
