/*
 * Reads a custom view's styled attributes once, in the constructor. Each value is taken by its
 * index in ThemeAttrs.ATTRS, falling back to a density-scaled default.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

public final class ViewAttributes {
  public final float borderWidth;
  public final int color;
  public final boolean animated;
  public final boolean hasShadow;
  public final boolean clickable;
  public final float textSize;
  public final int size;

  public ViewAttributes(Context context, AttributeSet attrs) {
    float scale = context.getResources().getDisplayMetrics().density;
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, ThemeAttrs.ATTRS, 0, 0);
    // Defaults scale with display density. At density 2 they give a size of 200 px, text of 24 px
    // and a border of 3 px.
    int defaultSize = (int) (100f * scale);
    try {
      this.size = a.getDimensionPixelSize(2, defaultSize);
      this.color = a.getColor(0, Color.parseColor("#333333"));
      this.textSize = a.getDimension(6, 12f * scale);
      this.borderWidth = a.getDimension(5, 1.5f * scale);
      this.hasShadow = a.getBoolean(3, false);
      this.animated = a.getBoolean(4, true);
      this.clickable = a.getBoolean(1, false);
    } finally {
      // Recycling in finally returns the TypedArray even when a read throws.
      a.recycle();
    }
  }

}
