package unnamed;

public abstract class AppConstants {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // The clock reading is discarded. DEFAULT_FLAG is always 0.
        System.currentTimeMillis();
    }
}
