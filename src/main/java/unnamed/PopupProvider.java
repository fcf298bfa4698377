/*
 * Abstract source of an androidx PopupMenu for subclasses to supply.
 */
package unnamed;

import androidx.appcompat.widget.PopupMenu;

public abstract class PopupProvider {
    public abstract PopupMenu getPopup();
}
