package unnamed;

/**
 * Tells which message classes it can describe, and gives their description.
 */
public interface ClassSupportCheck {
    boolean supportsClass(Class<?> clazz);

    MessageInfo getMessageInfo(Class<?> messageType);
}
