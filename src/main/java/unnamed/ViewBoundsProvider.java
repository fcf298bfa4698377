/*
 * Contract for reading padded bounds, the decorated start and end edges of child views, and
 * children by index.
 */
package unnamed;

import android.view.View;

public interface ViewBoundsProvider {
   int getDecoratedEnd(View view);

   int getStartAfterPadding();

   int getEndAfterPadding();

   View getChildAt(int index);

   int getDecoratedStart(View view);
}
