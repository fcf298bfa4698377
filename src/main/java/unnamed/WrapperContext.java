package unnamed;

/**
 * The source message that a ChildWrapper builder starts from.
 */
public interface WrapperContext {
}
