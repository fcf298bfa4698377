/*
 * One shared instance whose get returns the value field of a Lazy built on a MapDataSource, cast
 * back to MapDataSource.
 */
package unnamed;

public final class Mp3Provider implements Supplier {
    public static final Mp3Provider instance = new Mp3Provider();
    public final Lazy provider;

    public Mp3Provider() {
        MapDataSource mapDataSource = new MapDataSource();
        this.provider = new Lazy(mapDataSource);
    }

    @Override
    public final Object get() {
        return (MapDataSource) this.provider.value;
    }
}
