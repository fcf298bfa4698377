/*
 * Calls view helpers for bounds, transition visibility and animation or parent matrices. Each call
 * sits behind a static flag that is cleared after a NoSuchMethodError, so a missing method is
 * tried only once per process. On API 28 visibility is set instead by writing View.mViewFlags
 * through reflection, replacing only the visibility bits.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtilsBase extends AutoSizeTextView {

  /**
   * Static and shared by all instances. Once cleared, a flag stays false for the life of the
   * process.
   */
  public static boolean matrixSupported = true;
  public static boolean groupMatrixSupported = true;
  public static boolean transformSupported = true;
  public static boolean flagsSupported = true;
  /** View.mViewFlags, looked up once (viewFlagsFieldFetched); null when the lookup failed. */
  public static java.lang.reflect.Field viewFlagsField;
  /**
   * Set after the first lookup whether or not it succeeded, so the reflective lookup runs only
   * once.
   */
  public static boolean viewFlagsFieldFetched;

  @Override
  public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    if (transformSupported) {
      try {
        ViewLayoutHelper.setBounds(view, left, top, right, bottom);
      } catch (NoSuchMethodError e) {
        transformSupported = false;
      }
    }
  }

  @Override
  public void setVisibilityFlags(View view, int visibility) {
    // Only API 28 uses the reflective path. Every other level goes through ViewTransitionUtils.
    if (Build.VERSION.SDK_INT == 28) {
      if (!viewFlagsFieldFetched) {
        try {
          viewFlagsField = View.class.getDeclaredField("mViewFlags");
          viewFlagsField.setAccessible(true);
        } catch (NoSuchFieldException ignored) {
          // Do nothing
        }
        viewFlagsFieldFetched = true;
      }
      if (viewFlagsField != null) {
        try {
          int vis = viewFlagsField.getInt(view);
          // Replace the visibility bits of the view flags
          vis = (vis & ~0xC) | visibility;
          viewFlagsField.setInt(view, vis);
        } catch (IllegalAccessException ignored) {
          // Do nothing
        }
      }
    } else if (flagsSupported) {
      try {
        ViewTransitionUtils.setTransitionVisibility(view, visibility);
      } catch (NoSuchMethodError e) {
        flagsSupported = false;
      }
    }
  }

  @Override
  public void setAnimationMatrix(View view, Matrix matrix) {
    if (matrixSupported) {
      try {
        ViewMatrixUtils.setAnimationMatrix(view, matrix);
      } catch (NoSuchMethodError e) {
        matrixSupported = false;
      }
    }
  }

  @Override
  public void setParentMatrix(ViewGroup viewGroup, Matrix matrix) {
    if (groupMatrixSupported) {
      try {
        ViewMatrixUtils.setParentMatrix(viewGroup, matrix);
      } catch (NoSuchMethodError e) {
        groupMatrixSupported = false;
      }
    }
  }
}
