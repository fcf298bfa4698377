package unnamed;

/**
 * The companion of SessionConfigs: gives the serializer that reads and writes the stored session
 * settings as JSON.
 */
public final class Companion {
    public final Serializer serializer() {
        return Serializer.INSTANCE;
    }
}
