/*
 * Animator callbacks for a CaptionController's caption swap. At start the incoming TextView is
 * shown fully transparent. At end the controller's displayed caption and animator fields are
 * updated and both views are put in their final states. Each view may be null, and steps touching
 * a null view are skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final CaptionController controller;
    public final int captionToShow;
    public final TextView captionViewToHide;
    public final int captionToHide;
    public final TextView captionViewToShow;

    public FadeAnimatorListener(CaptionController controller, int captionToShow, TextView captionViewToHide, int captionToHide, TextView captionViewToShow) {
        this.controller = controller;
        this.captionToShow = captionToShow;
        this.captionViewToHide = captionViewToHide;
        this.captionToHide = captionToHide;
        this.captionViewToShow = captionViewToShow;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        View textView = this.captionViewToShow;
        if (textView != null) {
            // 0 is View.VISIBLE, and starting at alpha 0 lets the animation fade the view in.
            textView.setVisibility(0);
            textView.setAlpha(0.0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so these final values are applied either way,
        // and the controller's animator reference is cleared.
        this.controller.captionDisplayed = this.captionToShow;
        this.controller.captionAnimator = null;
        View textView = this.captionViewToHide;
        if (textView != null) {
            // 4 is View.INVISIBLE, which keeps the layout space; hiding caption 1 also clears the
            // controller's errorView text.
            textView.setVisibility(4);
            if (this.captionToHide == 1) {
                TextView textView2 = this.controller.errorView;
                if (textView2 != null) {
                    textView2.setText((CharSequence) null);
                }
            }
        }
        View textView3 = this.captionViewToShow;
        if (textView3 != null) {
            textView3.setTranslationY(0.0f);
            textView3.setAlpha(1.0f);
        }
    }
}
