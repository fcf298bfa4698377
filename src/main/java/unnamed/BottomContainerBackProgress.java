/*
 * Shrinks a view and its children toward the view's bottom edge as a back gesture advances, and
 * builds an animator that returns them to normal size when the gesture is cancelled.
 * updateBackProgress passes gesture progress through the inherited interpolator and turns two
 * dimension resources into scale factors for the inherited view. createCancelAnimator animates
 * those same scale properties back to 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.meltedor.appofficer.R;

public final class BottomContainerBackProgress extends BackAnimationBase {
    /**
     * Pixel distance the width loses at full progress; dividing it by the view width gives the
     * scale-X reduction.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackProgress(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createCancelAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // Only scale Y is reset on children, because updateBackProgress changes only that
                // property on them.
                animatorSet.playTogether(ObjectAnimator.ofFloat(childAt, View.SCALE_Y, 1.0f));
            }
        }
        animatorSet.setInterpolator(new PresetInterpolator(1));
        return animatorSet;
    }

    // Shrinks the view towards its bottom edge; children are counter-scaled so their content keeps its aspect.
    public final void updateBackProgress(float progress) {
        float interpolation = this.interpolator.getInterpolation(progress);
        View view = this.view;
        float width = view.getWidth();
        float height = view.getHeight();
        // Skips views that have no size yet, since width and height become divisors below.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Example: with width 400 and a max distance of 24, full progress gives 24/400 = 0.06, so
        // scaleX becomes 0.94.
        float scaleXDelta = FloatLerp.lerp(0.0f, this.maxScaleXDistance / width, interpolation);
        float scaleYDelta = FloatLerp.lerp(0.0f, this.maxScaleYDistance / height, interpolation);
        float scaleX = 1.0f - scaleXDelta;
        float scaleY = 1.0f - scaleYDelta;
        if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
            return;
        }
        view.setScaleX(scaleX);
        // Putting the pivot at the full height keeps the bottom edge in place while the view
        // shrinks upward.
        view.setPivotY(height);
        view.setScaleY(scaleY);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                // A pivot of minus the child's top places the child's pivot at the parent's top
                // edge, in the child's own coordinates.
                childAt.setPivotY(-childAt.getTop());
                // The child's net vertical scale is scaleY × (scaleX / scaleY) = scaleX, which
                // matches the horizontal scale; for example, scaleX 0.94 and scaleY 0.97 give a
                // child scale of about 0.969.
                childAt.setScaleY(scaleY != 0.0f ? scaleX / scaleY : 1.0f);
            }
        }
    }
}
