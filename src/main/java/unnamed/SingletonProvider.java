/*
 * Shared provider whose get returns the AudienceFilterFlags held by a Lazy built from one new
 * instance. warmUp calls get on the shared INSTANCE.
 */
package unnamed;

public final class SingletonProvider implements Provider {

    public static final SingletonProvider INSTANCE = new SingletonProvider();
    public final Lazy provider;

    public SingletonProvider() {
        AudienceFilterFlags flags = new AudienceFilterFlags();
        this.provider = new Lazy(flags);
    }

    public static void warmUp() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (AudienceFilterFlags) this.provider.value;
    }
}
