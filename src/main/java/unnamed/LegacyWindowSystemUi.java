/*
 * Controls the status-bar style through window flags and the decor view's system UI visibility
 * bits, where bit 8192 both records and reports the light style.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public class LegacyWindowSystemUi extends Checks {
    public final Window window;

    public LegacyWindowSystemUi(Window window, Clock3 clock) {
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean light) {
        // Turning the style on also swaps two window flags first; turning it off only clears the
        // visibility bit and leaves the window flags as they are.
        if (light) {
            this.window.clearFlags(67108864);
            this.window.addFlags(Integer.MIN_VALUE);
            addSystemUiFlag(8192);
            return;
        }
        clearSystemUiFlag(8192);
    }

    @Override
    public final boolean isLightStatusBar() {
        return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }

    public final void addSystemUiFlag(int i) {
        View decorView = this.window.getDecorView();
        // Read-modify-write keeps every other visibility bit intact.
        decorView.setSystemUiVisibility(i | decorView.getSystemUiVisibility());
    }

    public final void clearSystemUiFlag(int i) {
        View decorView = this.window.getDecorView();
        decorView.setSystemUiVisibility((~i) & decorView.getSystemUiVisibility());
    }
}
