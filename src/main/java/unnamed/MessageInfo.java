package unnamed;

/**
 * The description of a message class (its schema) that a ClassSupportCheck gives out.
 */
public interface MessageInfo {
}
