/*
 * Holds two flags, an x/y offset and two ViewGroup references, with no behaviour.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewState {
    public boolean isVisible;
    public boolean isExpanded;
    public int offsetX;
    public int offsetY;
    public ViewGroup parentView;
    public ViewGroup containerView;
}
