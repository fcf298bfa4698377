/*
 * A checkbox that can tint its button from theme colors. setUseMaterialThemeColors switches
 * between a cached four-state tint list and no tint. onAttachedToWindow reapplies the tint when
 * the flag is on but the button has none.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.meltedor.appofficer.R;

public final class TintedCheckableView extends AppCompatCheckBox {

    public TintedCheckableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public boolean useMaterialThemeColors;
    /**
     * Built on first use and then reused, so later theme changes do not reach it.
     */
    public ColorStateList tintList;
    /**
     * Negative ids mean the state must be absent. ColorStateList uses the first matching row, and
     * the colors array follows this same order.
     */
    public static final int[][] CHECKED_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public void setUseMaterialThemeColors(boolean useColors) {
        this.useMaterialThemeColors = useColors;
        if(useColors) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            CompoundButtonCompat.setButtonTintList(this, null);
        }

    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the tint only when the flag is on and the button currently has no tint list.
        if(this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if(this.tintList == null) {
            // Each entry is ThemeColors.layer over the surface color. Index 0 uses the activated
            // color at 1.0, index 1 uses on-surface at 0.54, and both disabled rows use on-surface
            // at 0.38, so a disabled box looks the same checked or unchecked.
            int[] colors = new int[4];
            int activatedColor = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int onSurfaceColor = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int surfaceColor = ThemeColors.resolveColor(this, R.attr.colorSurface);
            colors[0] = ThemeColors.layer(surfaceColor, 1.0F, activatedColor);
            colors[1] = ThemeColors.layer(surfaceColor, 0.54F, onSurfaceColor);
            colors[2] = ThemeColors.layer(surfaceColor, 0.38F, onSurfaceColor);
            colors[3] = ThemeColors.layer(surfaceColor, 0.38F, onSurfaceColor);
            this.tintList = new ColorStateList(CHECKED_STATES, colors);
        }

        return this.tintList;
    }
}
