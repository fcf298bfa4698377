package unnamed;

/**
 * Tells whether the code runs on an Android device (and not on a desktop JVM or under Robolectric).
 */
public final class DeviceEnvironment {
    public static final boolean onDevice = classExists("libcore.io.Memory") && !classExists("org.robolectric.Robolectric");

    public static boolean isAndroid() {
        return onDevice;
    }

    public static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
