package unnamed;

import android.animation.Animator;
import android.widget.TextView;

/**
 * Keeps a text field's caption state: which caption shows, the running caption animation and the
 * error text view.
 */
public final class CaptionController {
    public int captionDisplayed;
    public Animator captionAnimator;
    public TextView errorView;
}
