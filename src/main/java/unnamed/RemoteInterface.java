package unnamed;

/**
 * The interface a Play services binder stub serves (see AbstractOptions, BaseListItem).
 */
public interface RemoteInterface {
}
