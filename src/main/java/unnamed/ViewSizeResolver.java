/*
 * Works out one dimension of an ImageView's target size from its layout parameter, its current
 * size and its padding. For a laid-out view that wraps its content, it uses the display's longer
 * side, cached in a static field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewSizeResolver {
   public static Integer maxDisplaySize;
   public LayoutListener layoutListener;
   public final ArrayList callbacks;
   public final View view;

   /**
    * The layout size minus padding wins, then the view size minus padding. For example, param 300
    * with padding 20 gives 280, while param -2 with view size 0 falls through.
    */
   public final int getDimension(int viewSize, int paramSize, int padding) {
      int adjustedParamSize = paramSize - padding;
      if (adjustedParamSize > 0) {
         return adjustedParamSize;
      }

      int adjustedViewSize = viewSize - padding;
      if (adjustedViewSize > 0) {
         return adjustedViewSize;
      }

      View view = this.view;
      // -2 is WRAP_CONTENT
      if (!view.isLayoutRequested() && paramSize == -2) {
         Log.isLoggable("ViewTarget", 4);
         Context context = view.getContext();
         // Computed on the first such call and then reused by every instance.
         if (maxDisplaySize == null) {
            WindowManager windowManager = (WindowManager)context.getSystemService("window");
            Checks.checkNotNull(windowManager, "Argument must not be null");
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            maxDisplaySize = Math.max(point.x, point.y);
         }

         return maxDisplaySize;
      }

      return 0;
   }

   public ViewSizeResolver(ImageView imageView) {
      this.callbacks = new ArrayList();
      this.view = imageView;
   }
}
