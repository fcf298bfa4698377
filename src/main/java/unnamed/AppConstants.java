package unnamed;

import java.math.BigDecimal;

public abstract class AppConstants {
    public static final int DEFAULT_FLAG;
    // A coordinate not yet known: the same point as LatLng.DEFAULT.
    public static final BigDecimal DEFAULT_LATITUDE = BigDecimal.ZERO;
    public static final BigDecimal DEFAULT_LONGITUDE = BigDecimal.ZERO;

    static {
        DEFAULT_FLAG = 0;
        // The clock reading is discarded. DEFAULT_FLAG is always 0.
        System.currentTimeMillis();
    }
}
