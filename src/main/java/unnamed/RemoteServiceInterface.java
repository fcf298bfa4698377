package unnamed;

/**
 * The interface a remote service's binder proxy offers (see ServiceBinderProxy).
 */
public interface RemoteServiceInterface {
}
