package unnamed;

/**
 * Told when the device's network connection comes or goes.
 */
public interface gd2 {
    void a(boolean isConnected);
}
