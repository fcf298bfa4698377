/*
 * Builds the app's alert dialog from an AlertDialogController that holds the content and, after
 * layout, the views. The constructor settles the theme first and only then creates the controller,
 * so the controller gets the themed context and the dialog's window. onCreate reads the
 * controller's content fields (layout, custom view, message, list, button texts, title, icon,
 * adapter, checked item) and writes back the views it finds, so those fields must be set before
 * the dialog is created.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.meltedor.appofficer.R;

/**
 * The app's alert dialog: MultiModeHandler.create fills its controller, and onCreate lays the
 * controller's title, message or list and buttons into the panel layout.
 */
public class AlertDialogInstance extends DelegatedAppCompatDialog {
    public final AlertDialogController controller;

    public AlertDialogInstance(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        // getContext() here already carries the theme that resolveTheme chose.
        this.controller = new AlertDialogController(getContext(), this, getWindow());
    }

    /** A full resource id is kept; anything else falls back to the theme's alertDialogTheme. */
    public static int resolveTheme(Context context, int theme) {
        // The top byte of a resource id is its package; 0x7f0e0123 gives 0x7f and is kept as is,
        // while 0 gives 0 and falls through to the attribute lookup.
        if (((theme >>> 24) & 0xff) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialogController c = this.controller;
        setContentView(c.panelLayoutRes);
        View parent = findViewById(R.id.parentPanel);
        View customPanel = parent.findViewById(R.id.customPanel);
        // The custom view fills the custom frame (-1 is MATCH_PARENT on both sides); without one,
        // the whole custom panel is hidden.
        if (c.customView != null) {
            ((ViewGroup) findViewById(R.id.custom)).addView(c.customView, new ViewGroup.LayoutParams(-1, -1));
        } else {
            customPanel.setVisibility(View.GONE);
        }
        // Each panel id is looked up both inside the custom panel and in the parent panel, and
        // resolveInflatedView chooses between the two.
        ViewGroup topPanel = AlertDialogController.resolveInflatedView(customPanel.findViewById(R.id.topPanel), parent.findViewById(R.id.topPanel));
        ViewGroup contentPanel = AlertDialogController.resolveInflatedView(customPanel.findViewById(R.id.contentPanel), parent.findViewById(R.id.contentPanel));
        ViewGroup buttonPanel = AlertDialogController.resolveInflatedView(customPanel.findViewById(R.id.buttonPanel), parent.findViewById(R.id.buttonPanel));

        // Message, or the list in the scroll view's place, or no content panel at all.
        c.scrollView = contentPanel.findViewById(R.id.scrollView);
        c.messageView = contentPanel.findViewById(android.R.id.message);
        if (c.message != null) {
            c.messageView.setText(c.message);
        } else {
            c.messageView.setVisibility(View.GONE);
            c.scrollView.removeView(c.messageView);
            if (c.listView != null) {
                ViewGroup scrollParent = (ViewGroup) c.scrollView.getParent();
                // The list goes in at the scroll view's old index: if the scroll view was child 1
                // of its parent, the list becomes child 1, so the panel order is kept.
                int index = scrollParent.indexOfChild(c.scrollView);
                scrollParent.removeViewAt(index);
                scrollParent.addView(c.listView, index, new ViewGroup.LayoutParams(-1, -1));
            } else {
                contentPanel.setVisibility(View.GONE);
            }
        }

        // Buttons: button1 positive, button2 negative, button3 neutral; the panel goes when none has text.
        c.positiveButton = setupButton(buttonPanel, android.R.id.button1, c.positiveButtonText);
        c.negativeButton = setupButton(buttonPanel, android.R.id.button2, c.negativeButtonText);
        c.neutralButton = setupButton(buttonPanel, android.R.id.button3, c.neutralButtonText);
        // The button panel is hidden only when all three texts are empty; a single text keeps it
        // shown.
        if (TextUtils.isEmpty(c.positiveButtonText) && TextUtils.isEmpty(c.negativeButtonText) && TextUtils.isEmpty(c.neutralButtonText)) {
            buttonPanel.setVisibility(View.GONE);
        }

        // Title: a custom title view, or the icon and title text, or no top panel.
        View titleTemplate = topPanel.findViewById(R.id.title_template);
        if (c.customTitleView != null) {
            // Index 0 puts the custom title ahead of the template; -2 is WRAP_CONTENT, so it is as
            // tall as its content.
            topPanel.addView(c.customTitleView, 0, new ViewGroup.LayoutParams(-1, -2));
            titleTemplate.setVisibility(View.GONE);
        } else {
            c.iconView = topPanel.findViewById(android.R.id.icon);
            // An icon shows only together with a non-empty title while showTitle is set.
            if (!TextUtils.isEmpty(c.title) && c.showTitle) {
                c.titleView = topPanel.findViewById(R.id.alertTitle);
                c.titleView.setText(c.title);
                if (c.icon != null) {
                    c.iconView.setImageDrawable(c.icon);
                } else {
                    c.iconView.setVisibility(View.GONE);
                }
            } else {
                titleTemplate.setVisibility(View.GONE);
                c.iconView.setVisibility(View.GONE);
                topPanel.setVisibility(View.GONE);
            }
        }

        ListView list = c.listView;
        if (list != null && c.adapter != null) {
            list.setAdapter(c.adapter);
            // -1 means no checked row; otherwise the row is checked and the list scrolls to it.
            if (c.checkedItem > -1) {
                list.setItemChecked(c.checkedItem, true);
                list.setSelection(c.checkedItem);
            }
        }
    }

    private Button setupButton(ViewGroup panel, int id, CharSequence text) {
        Button button = panel.findViewById(id);
        // All three buttons get the controller's one uiHandler as their click listener.
        button.setOnClickListener(this.controller.uiHandler);
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
        }
        return button;
    }
}
