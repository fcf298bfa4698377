/*
 * Forwards a transition-visibility change straight to View.setTransitionVisibility.
 */
package unnamed;

import android.view.View;

public abstract class ViewTransitionUtils {
  public static void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }
}
