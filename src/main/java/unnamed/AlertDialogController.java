/*
 * Holds the state an alert dialog is built from: texts, icon, custom views, list adapter and the
 * three buttons with their click messages. The constructor reads layout resource ids and the title
 * flag from the alert dialog style once, so later view building uses fixed layouts. setButton
 * turns a click listener into a Message on a handler that only weakly refers to the dialog, and
 * resolveInflatedView chooses between a custom and a default panel view, inflating stubs on the
 * way.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.meltedor.appofficer.R;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public final Context context;
    // AppCompat's RecycleListView, the root of the select-dialog layout; its outer class is not public.
    public ListView listView;
    public ListAdapter adapter;

    public final AlertDialogInstance dialogInterface;

    public NestedScrollView scrollView;

    public View customView;
    // A view shown in place of the title and icon
    public View customTitleView;
    /**
     * Starts at -1 in the constructor.
     */
    public int checkedItem;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public CharSequence title;
    public TextView messageView;
    public CharSequence message;
    public Button positiveButton;

    public CharSequence positiveButtonText;
    /**
     * Each button's message is null when no listener was given to setButton.
     */
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    /**
     * Read from the style with true as the fallback when the attribute is absent.
     */
    public final boolean showTitle;

    public final int panelLayoutRes;
    public final int listItemLayoutRes;
    public final int buttonPanelLayoutRes;
    public final int listLayoutRes;
    /**
     * Built once per controller; its weak reference means pending button messages do not keep the
     * dialog instance reachable.
     */
    public final AlertMessageHandler buttonHandler;
    public final Window window;
    public final TrackerRef uiHandler;

    public AlertDialogController(Context context, AlertDialogInstance alertDialogInstance, Window window) {
        this.checkedItem = -1;
        this.uiHandler = new TrackerRef(1, this);
        this.context = context;
        this.dialogInterface = alertDialogInstance;
        this.window = window;
        AlertMessageHandler handler = new AlertMessageHandler();
        handler.owner = new WeakReference(alertDialogInstance);
        this.buttonHandler = handler;
        // Attributes are resolved against the alertDialogStyle theme attribute; each index falls
        // back to 0 (no resource) or true when unset.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, TextAppearanceStyleable.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.panelLayoutRes = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listItemLayoutRes = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.buttonPanelLayoutRes = obtainStyledAttributes.getResourceId(7, 0);
        this.listLayoutRes = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray is recycled only after every read, so no attribute may be read after this
        // line.
        obtainStyledAttributes.recycle();
        // Requested on the dialog's delegate during construction, before any content is set.
        alertDialogInstance.getDelegate().requestWindowFeature(1);
    }

    /**
     * Prefers the first view: if it is present the second is detached from its parent and the
     * first is used; otherwise the second is used. Either choice is inflated first when it is a
     * ViewStub, so the result is always a real ViewGroup, or null when both are null.
     */
    public static ViewGroup resolveInflatedView(View view, View view2) {
        if (view == null) {
            if (view2 instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) view2).inflate();
            }
            return (ViewGroup) view2;
        }
        if (view2 != null) {
            // Removing the unused default view keeps it from showing beside the custom one.
            ViewParent parent = view2.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view2);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    public final void setButton(int whichButton, CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        // With no listener the button still gets its text but no message, so a click sends
        // nothing.
        Message obtainMessage = null;
        if (onClickListener != null) {
            obtainMessage = this.buttonHandler.obtainMessage(whichButton, onClickListener);
        }
        // -1 fills the positive fields, -2 the negative and -3 the neutral; e.g. setButton(-2,
        // "Cancel", l) stores "Cancel" and a message carrying l in the negative slot.
        switch (whichButton) {
            case -3:
                this.neutralButtonText = charSequence;
                this.neutralButtonMessage = obtainMessage;
                return;
            case -2:
                this.negativeButtonText = charSequence;
                this.negativeButtonMessage = obtainMessage;
                return;
            case -1:
                this.positiveButtonText = charSequence;
                this.positiveButtonMessage = obtainMessage;
                return;
            default:
                // Any other id stores nothing and is reported as an error.
                ErrorHelper.reportError("Button does not exist");
                return;
        }
    }
}
