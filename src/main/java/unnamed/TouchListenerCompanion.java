package unnamed;

import android.view.View;

/**
 * Helpers of PhotoTouchListener.
 */
public final class TouchListenerCompanion {

    /**
     * Moves the view by a distance given in its own (scaled and rotated) frame, so a drag follows
     * the finger whatever the view's current transform.
     */
    public static void translateBy(View view, float deltaX, float deltaY) {
        float[] delta = {deltaX, deltaY};
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }
}
