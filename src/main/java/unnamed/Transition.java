/*
 * Abstract base for an animation step with a fixed type, interpolator and duration plus a mutable
 * progress. Callers set progress and read it back either raw or mapped through the interpolator.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class Transition {
    public final int type;
    /**
     * Not checked or limited; it holds whatever setProgress last stored, and 0 until then.
     */
    public float progress;

    public final Interpolator interpolator;
    public final long duration;

    public Transition(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    // Progress passed through the interpolator, if there is one.
    public float getInterpolatedProgress() {
        float progress = this.progress;
        TimeInterpolator interpolator = this.interpolator;
        // With no interpolator, the progress is returned unchanged, so 0.5 stays 0.5.
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
