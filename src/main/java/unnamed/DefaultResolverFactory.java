package unnamed;

/**
 * Makes view models through their no-argument constructor; subclasses add other ways.
 */
public class DefaultResolverFactory {
    public l73 create(Class modelClass) {
        return ModelInstantiator.createInstance(modelClass);
    }

    /** The extras are not needed here, so this is the same as create. */
    public l73 createWithExtras(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }
}
