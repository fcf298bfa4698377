package unnamed;

/**
 * Owner of the store that keeps its view models across configuration changes.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
