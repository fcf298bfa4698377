// Stand-in for Play services' client settings (Api options) passed when a client is built.
package unnamed;

public final class ClientConfig {
    /** The default settings: no options. */
    public static final ClientConfig defaultConfig = new ClientConfig();
}
