package unnamed;

/**
 * A callable member (function or property) that a reference is bound to.
 */
public interface Binding {
}
