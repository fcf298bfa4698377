package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public boolean checkableItems;
    public String message;
    public Drawable icon;
    public CharSequence title;
    public CharSequence firstButtonText;
    public CharSequence secondButtonText;
    public DialogInterface.OnClickListener firstButtonListener;
    public final LayoutInflater inflater;
    public View customView;
    public DialogCallback callback;
    public ListAdapter adapter;
    public boolean cancelable;
    public int count = -1;
    public DialogInterface.OnClickListener secondButtonListener;
    public DialogInterface.OnClickListener itemClickListener;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        this.cancelable = true;
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
