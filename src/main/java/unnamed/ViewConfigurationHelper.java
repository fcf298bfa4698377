package unnamed;

import android.view.ViewConfiguration;

/**
 * Helper for accessing the {@link ViewConfiguration} fling velocity methods.
 */
public abstract class ViewConfigurationHelper {

    /**
     * See {@link ViewConfiguration#getScaledMinimumFlingVelocity(int, int, int)}
     */

    public static int getMinFlingVelocity(ViewConfiguration conf, int actionVal, int axisVal, int sourceVal) {
        return conf.getScaledMinimumFlingVelocity(actionVal, axisVal, sourceVal);
    }

    public static int getMaxFlingVelocity(ViewConfiguration conf, int actionVal, int axisVal, int sourceVal) {
        return conf.getScaledMaximumFlingVelocity(actionVal, axisVal, sourceVal);
    }
}
