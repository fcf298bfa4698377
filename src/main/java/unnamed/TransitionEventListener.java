package unnamed;

/**
 * A Transition2 listener (see u03) that an animator listener of the transition also implements.
 */
public interface TransitionEventListener extends u03 {
}
