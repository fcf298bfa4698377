/*
 * Keeps an overlay copy of a view in its host's ViewGroupOverlay while an animation or transition
 * runs, and removes it at the end. While the copy is attached, the original view's
 * save_overlay_view tag points to it and overlayAttached is true; removeOverlayView clears all
 * three together. A forward end removes the overlay and a reverse start puts it back. Pause and
 * resume take it out of the overlay and put it back without touching the tag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.meltedor.appofficer.R;

public final class OverlayAnimatorListener extends AnimatorListenerAdapter implements TransitionEventListener {
   public final ro0 transition;
   /**
    * Starts true, so the overlay is expected to be in place when the listener is made.
    */
   public boolean overlayAttached = true;
   public final ViewGroup overlayHost;
   public final View overlayView;
   public final View originalView;

   public OverlayAnimatorListener(ro0 transition, ViewGroup overlayHost, View overlayView, View originalView) {
      super();
      this.transition = transition;
      this.overlayHost = overlayHost;
      this.overlayView = overlayView;
      this.originalView = originalView;
   }

   @Override
   public final void b() {
   }

   @Override
   public final void c(Transition2 source) {
      source.z(this);
   }

   @Override
   public final void d(Transition2 source) {
   }

   @Override
   public final void e(Transition2 source) {
      source.z(this);
   }

   @Override
   public final void f() {
   }

   @Override
   public final void g(Transition2 source) {
      // Removes only if still attached, so a removal already done by the animator callbacks is not
      // repeated.
      if (this.overlayAttached) {
         removeOverlayView();
      }
   }

   public final void removeOverlayView() {
      this.originalView.setTag(R.id.save_overlay_view, null);
      this.overlayHost.getOverlay().remove(this.overlayView);
      this.overlayAttached = false;
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      if (!isReverse) {
         removeOverlayView();
      }
   }

   @Override
   public final void onAnimationPause(Animator animator) {
      this.overlayHost.getOverlay().remove(this.overlayView);
   }

   @Override
   public final void onAnimationResume(Animator animator) {
      View overlay = this.overlayView;
      if (overlay.getParent() == null) {
         this.overlayHost.getOverlay().add(overlay);
         return;
      }
      // Resume re-adds only an overlay that has no parent; one that still has a parent leads to
      // transition.c() instead.
      this.transition.c();
   }

   @Override
   public final void onAnimationStart(Animator animator, boolean isReverse) {
      if (isReverse) {
         View original = this.originalView;
         View overlay = this.overlayView;
         original.setTag(R.id.save_overlay_view, overlay);
         this.overlayHost.getOverlay().add(overlay);
         this.overlayAttached = true;
      }
   }

   /**
    * The one-argument end always removes, unlike the two-argument form, which keeps the overlay
    * after a reverse run.
    */
   @Override
   public final void onAnimationEnd(Animator animator) {
      removeOverlayView();
   }

   @Override
   public final void a(Transition2 source) {
      throw null;
   }
}
