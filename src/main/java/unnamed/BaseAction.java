package unnamed;

/**
 * An action that is run once.
 */
public abstract class BaseAction {
    public abstract void execute();
}
