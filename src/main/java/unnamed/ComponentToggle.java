package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * Turns one of the app's manifest components on or off without restarting the app.
 */
public final class ComponentToggle {

    public static void setComponentEnabled(Context context, Class component, boolean enabled) {
        try {
            int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            context.getPackageManager().setComponentEnabledSetting(
                    new ComponentName(context, component.getName()), state, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            // A component the package manager does not know keeps its state.
            Log.d("PackageManagerHelper", component.getName() + " could not be " + (enabled ? "enabled" : "disabled"));
        }
    }
}
