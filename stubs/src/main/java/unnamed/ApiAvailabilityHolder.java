// Stand-in for Play services' availability check: the map and location stand-ins are always present, so every check answers success (0) and nothing needs resolving.
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ApiAvailabilityHolder {
    // The Play services version the app was built against.
    public static final int VERSION_CODE = 12451000;
    public static final ApiAvailabilityHolder e = new ApiAvailabilityHolder();

    // The status of Play services for the given minimum version: 0 is success.
    public int b(Context context, int minVersion) {
        return 0;
    }

    // The screen that would fix the given status; there is no store or settings page to send the user to here.
    public Intent getResolutionIntent(int status, Context context, String tag) {
        return null;
    }
}
