package unnamed;

/**
 * A worker made by class name; d is set once it has been invoked, so it cannot be handed out
 * again.
 */
public abstract class gm1 {
    public boolean d;
}
