package unnamed;

/**
 * The binder interface that a delegate stub (AbstractDelegate) serves.
 */
public interface ModeProvider {
}
