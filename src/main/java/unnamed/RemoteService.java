package unnamed;

/**
 * The remote measurement service as its client holds it (see BinderConnection).
 */
public interface RemoteService {
}
