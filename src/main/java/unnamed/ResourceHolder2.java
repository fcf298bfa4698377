package unnamed;

/**
 * A loaded resource as the image engine keeps it, with whether it may go into the memory cache.
 */
public final class ResourceHolder2 {
    public final Resource resource;
    public final boolean isCacheable;

    public ResourceHolder2(Resource resource, boolean isCacheable) {
        this.resource = resource;
        this.isCacheable = isCacheable;
    }
}
