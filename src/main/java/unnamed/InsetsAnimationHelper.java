/*
 * Walks a view tree depth-first and acts on each view tagged with a window-insets animation
 * callback state, an UploadParams reached through an AnimationTag. applyOffset, dispatchProgress
 * and resetTranslation stop at a tagged view and do not visit its children; dispatchInsets always
 * goes on into children. dispatchInsets stores the insets on each tagged view and records its
 * starting screen Y. applyOffset later translates that view by the start Y minus its current Y,
 * and resetTranslation clears the translation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.meltedor.appofficer.R;

import java.util.List;

public final class InsetsAnimationHelper extends DefaultTransformer {
    public static final PathInterpolator EASE_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final NoOpCallback NO_OP_CALLBACK = new NoOpCallback(0);
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator();

    /**
     * Example: a view recorded at start Y 800 that now sits at screen Y 500 gets offset 300, so it
     * is translated 300 pixels down, back toward its start.
     */
    public static void applyOffset(View view, TaskDispatcher6 taskDispatcher) {
        UploadParams callbackState = getCallbackState(view);
        if (callbackState == null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyOffset(viewGroup.getChildAt(i), taskDispatcher);
                }
                return;
            }
            return;
        }
        int[] iArr = (int[]) callbackState.location;
        View view2 = (View) callbackState.view;
        // Fills the state's own int array with x at index 0 and y at index 1; only y is used.
        view2.getLocationOnScreen(iArr);
        int i2 = iArr[1];
        float f = callbackState.startY - i2;
        callbackState.offsetY = f;
        // The offset is also kept in the state, so later code can read the applied value.
        view2.setTranslationY(f);
    }

    /**
     * A view carrying an apply-window-insets listener tag gets the insets back unchanged instead
     * of running its own onApplyWindowInsets.
     */
    public static WindowInsets dispatchApplyInsets(View view, WindowInsets windowInsets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    /**
     * The flag is true once a tagged ancestor has been passed. Only the topmost tagged view on
     * each path records its start Y; tagged descendants just receive the insets.
     */
    public static void dispatchInsets(View view, WindowInsets windowInsets, boolean z) {
        boolean z2;
        UploadParams callbackState = getCallbackState(view);
        if (callbackState != null) {
            callbackState.insets = windowInsets;
            if (z) {
                z2 = true;
            } else {
                View view2 = (View) callbackState.view;
                int[] iArr = (int[]) callbackState.location;
                view2.getLocationOnScreen(iArr);
                callbackState.startY = iArr[1];
                z2 = true;
            }
        } else {
            z2 = z;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsets(viewGroup.getChildAt(i), windowInsets, z2);
            }
        }
    }

    /**
     * A tagged view receives the progress and list itself, and its children are not visited.
     */
    public static void dispatchProgress(View view, ProgressInfo progressInfo, List list) {
        UploadParams callbackState = getCallbackState(view);
        if (callbackState != null) {
            callbackState.onProgress(progressInfo, list);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), progressInfo, list);
            }
        }
    }

    /**
     * Any other tag type under that key, or no tag, yields null, so the view counts as untagged.
     */
    public static UploadParams getCallbackState(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof AnimationTag) {
            return ((AnimationTag) tag).callback;
        }
        return null;
    }

    /**
     * Untagged views pass the reset down to their children. A tagged view's own translation
     * returns to 0.
     */
    public static void resetTranslation(View view) {
        UploadParams callbackState = getCallbackState(view);
        if (callbackState == null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    resetTranslation(viewGroup.getChildAt(i));
                }
            }
            return;
        }
        ((View) callbackState.view).setTranslationY(0.0f);
    }

    public InsetsAnimationHelper(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}
