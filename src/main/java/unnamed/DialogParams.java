/*
 * Holds the settings for building a dialog: title and icon, message or custom views, list adapter
 * with checked item and item listener, positive and negative buttons with listeners, key listener
 * and cancel flag. The constructor makes it cancelable and fetches a LayoutInflater from the given
 * themed context.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public boolean singleChoice;
    public String message;
    public Drawable icon;
    public CharSequence title;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener positiveListener;
    public final LayoutInflater inflater;
    public View customView;
    public View customTitleView;
    public DialogInterface.OnKeyListener keyListener;
    public ListAdapter adapter;
    public boolean cancelable;
    /**
     * Starts at -1, an index no list row has.
     */
    public int checkedItem = -1;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnClickListener itemClickListener;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        this.cancelable = true;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
