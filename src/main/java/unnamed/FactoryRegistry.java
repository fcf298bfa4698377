/*
 * Combines several MessageFactory instances into one. Both lookups walk the array in order, and
 * the first factory whose isSupported accepts the type wins, so array order sets priority when
 * more than one factory claims a type.
 */
package unnamed;

public final class FactoryRegistry implements MessageFactory {
    /**
     * This array must be assigned before use. A null array makes both methods throw
     * NullPointerException, and an empty one makes every type unsupported.
     */
    public MessageFactory[] factories;

    @Override
    public final Schema schemaFor(Class messageType) {
        MessageFactory[] factories = this.factories;
        int length = factories.length;
        for (int i = 0; i < length; i++) {
            MessageFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.schemaFor(messageType);
            }
        }
        // When no factory matches, a warning is reported and null is returned instead of an
        // exception being thrown, so callers must handle null.
        String msg = "No factory is available for message type: ".concat(messageType.getName());
        ErrorReporter.warn(msg);
        return null;
    }

    @Override
    public final boolean isSupported(Class messageType) {
        MessageFactory[] factories = this.factories;
        int length = factories.length;
        for (int i = 0; i < length; i++) {
            MessageFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return true;
            }
        }
        return false;
    }
}
