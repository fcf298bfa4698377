package unnamed;

/**
 * The companion object of ConfigHolder3; it holds nothing its callers use.
 */
public final class ConfigHolder3Companion {
    public static final ConfigHolder3Companion INSTANCE = new ConfigHolder3Companion();
}
