package unnamed;

/** App-wide settings the data models read. */
public final class AppConfig {
    // Average driving speed in km/h, used to turn a distance in km into minutes of travel.
    public static float averageSpeed = 30f;
}
