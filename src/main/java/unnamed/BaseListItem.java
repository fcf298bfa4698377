/*
 * Abstract RemoteInterface base whose InterfaceStub parent is built with null and 0.
 */
package unnamed;

public abstract class BaseListItem extends InterfaceStub implements RemoteInterface {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseListItem() {
        super(null, 0);
    }
}
