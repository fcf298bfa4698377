/*
 * Maps a slideDirection code to an axis and sign: 0 slides vertically along +Y, 1 horizontally
 * along -X, and any other value horizontally along +X.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideDirectionAdapter extends Defaults2 {
    public final int slideDirection;

    public SlideDirectionAdapter(int slideDirection2) {
        this.slideDirection = slideDirection2;
    }

    /**
     * Returns 1, 2 or 0 for direction 0, direction 1 and any other value respectively.
     */
    @Override
    public final int getStartAfterPadding() {
        int i = this.slideDirection;
        if (i == 0) {
            return 1;
        }
        if (i != 1) {
            return 0;
        }
        return 2;
    }

    @Override
    public final ViewPropertyAnimator animateTranslation(View view, int i) {
        int i2 = this.slideDirection;
        if (i2 == 0) {
            return view.animate().translationY((float) i);
        }
        if (i2 != 1) {
            return view.animate().translationX((float) i);
        }
        // Direction 1 negates the distance, so 100 animates translationX to -100.
        return view.animate().translationX((float) (-i));
    }

    @Override
    public final int getDecoratedEnd(View view, ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Size along the slide axis plus the margin on the far side for that direction: bottom for
        // 0, left for 1, right otherwise.
        int i = this.slideDirection;
        if (i == 0) {
            return view.getMeasuredHeight() + marginLayoutParams.bottomMargin;
        }
        if (i != 1) {
            return view.getMeasuredWidth() + marginLayoutParams.rightMargin;
        }
        return view.getMeasuredWidth() + marginLayoutParams.leftMargin;
    }
}
