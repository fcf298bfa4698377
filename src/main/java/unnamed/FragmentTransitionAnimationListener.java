/*
 * Animation listener for a fragment transition. When the animation ends, it posts a WorkTask
 * holding the container, the animating view and the FragmentState to the container's queue, so the
 * work runs after the end callback has returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

/**
 * A listener to do any work required to finish the transition
 * for this Fragment.
 */
public final class FragmentTransitionAnimationListener
  implements Animation.AnimationListener {

  public final Payload payload;
  public final ViewGroup container;
  public final View animatingView;
  public final FragmentState callback;

  public FragmentTransitionAnimationListener(Payload payload,
                               ViewGroup container,
                               View animatingView,
                               FragmentState callback) {
    this.payload = payload;
    this.container = container;
    this.animatingView = animatingView;
    this.callback = callback;
  }


  @Override
  public final void onAnimationEnd(Animation animation) {
    // Each callback throws NullPointerException for a null animation.
    Objects.requireNonNull(animation);
    // The trailing 1 is passed to WorkTask unchanged.
    container.post(new WorkTask(
      container, animatingView, callback, 1));
    // Level 2 is Log.VERBOSE, so the payload's string form is computed only when verbose
    // FragmentManager logging is on, and the result is not kept.
    if (android.util.Log.isLoggable("FragmentManager", 2)) {
      Objects.toString(payload);
    }
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
    Objects.requireNonNull(animation);
  }

  @Override
  public final void onAnimationStart(Animation animation) {
    Objects.requireNonNull(animation);
    if (android.util.Log.isLoggable("FragmentManager", 2)) {
      Objects.toString(payload);
    }
  }

}
