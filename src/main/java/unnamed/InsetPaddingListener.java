/*
 * Applies window insets to a view. It pads the left, top and right by the stored base padding plus
 * the matching inset, and keeps the view's bottom padding. When height is not negative, it also
 * sets the layout height to that height plus the top inset.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;

public final class InsetPaddingListener implements InsetsListener {
   public final View view;
   public final int paddingLeft;
   public final int paddingTop;
   public final int paddingRight;
   public final int height;

   public InsetPaddingListener(View view, int height, int paddingLeft, int paddingTop, int paddingRight) {
      this.height = height;
      this.view = view;
      this.paddingLeft = paddingLeft;
      this.paddingTop = paddingTop;
      this.paddingRight = paddingRight;
   }

   @Override
   public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      Insets bars = insets.impl.getInsets(7);
      View target = this.view;
      // A negative height leaves the layout height alone. Height 56 with a top inset of 24 sets
      // 80.
      if(this.height >= 0) {
         target.getLayoutParams().height = this.height + bars.top;
         target.setLayoutParams(target.getLayoutParams());
      }

      // The padding is built from the stored values each time, so repeated inset passes do not add
      // up.
      target.setPadding(this.paddingLeft + bars.left, this.paddingTop + bars.top, this.paddingRight + bars.right, target.getPaddingBottom());
      return insets;
   }
}
