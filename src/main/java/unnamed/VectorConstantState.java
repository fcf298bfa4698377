/*
 * A Drawable.ConstantState that forwards theme and configuration queries to the wrapped state.
 * Each newDrawable variant builds a fresh VectorDrawableImpl around a new drawable from the
 * wrapped state, passing resources and theme through unchanged. The wrapped state must produce
 * VectorDrawable instances, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState
extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorConstantState(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable() {
        VectorDrawableImpl vectorDrawableImpl = new VectorDrawableImpl();
        Drawable.ConstantState constantState = this.wrapped;
        // A new wrapper is made on every call, so the results never share one VectorDrawableImpl.
        vectorDrawableImpl.vector = (VectorDrawable)constantState.newDrawable();
        return vectorDrawableImpl;
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableImpl vectorDrawableImpl = new VectorDrawableImpl();
        Drawable.ConstantState constantState = this.wrapped;
        vectorDrawableImpl.vector = (VectorDrawable)constantState.newDrawable(resources);
        return vectorDrawableImpl;
    }

    @Override
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableImpl vectorDrawableImpl = new VectorDrawableImpl();
        Drawable.ConstantState constantState = this.wrapped;
        vectorDrawableImpl.vector = (VectorDrawable)constantState.newDrawable(resources, theme);
        return vectorDrawableImpl;
    }
}
