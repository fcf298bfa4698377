/*
 * Shows a spinner's choices as a single-choice alert dialog instead of an anchored dropdown.
 * setAdapter and setPromptText must come before show(). show() builds a new dialog each time and
 * keeps it in the dialog field. A choice click selects that position on the spinner, fires its
 * item-click listener if there is one, and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerDropdownPopup implements PopupWindow2, DialogInterface.OnClickListener {
    public DropdownAdapter adapter;
    public final AppCompatSpinner anchor;
    public AlertDialogInstance dialog;
    public CharSequence prompt;

    public SpinnerDropdownPopup(AppCompatSpinner spinner) {
        this.anchor = spinner;
    }

    @Override
    public final boolean isShowing() {
        // Reports false when no dialog has been built yet or after dismiss() has cleared it.
        AlertDialogInstance dialog = this.dialog;
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    @Override
    public final Drawable getBackground() {
        // The dialog form ignores background and offsets, so these getters return fixed defaults
        // and the matching setters do nothing.
        return null;
    }

    @Override
    public final int getHorizontalOffset() {
        return 0;
    }

    @Override
    public final CharSequence getHint() {
        return this.prompt;
    }

    @Override
    public final int getVerticalOffset() {
        return 0;
    }

    @Override
    public final void setAdapter(ListAdapter listAdapter) {
        // Only a DropdownAdapter is accepted; any other ListAdapter throws ClassCastException
        // here.
        this.adapter = (DropdownAdapter) listAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        AppCompatSpinner spinner = this.anchor;
        // The selection is set first, so an item-click listener already sees the new selected
        // position.
        spinner.setSelection(i);
        if (spinner.getOnItemClickListener() != null) {
            // A null view is passed because no row view exists for the dialog list; the id comes
            // from the stored adapter at that position.
            spinner.performItemClick(null, i, this.adapter.getItemId(i));
        }
        // Dismissing after the click clears the dialog field, so isShowing turns false.
        dismiss();
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
    }

    @Override
    public final void setDropDownGravity(int i) {
    }

    @Override
    public final void setHorizontalOffset(int i) {
    }

    @Override
    public final void setPromptText(CharSequence charSequence) {
        this.prompt = charSequence;
    }

    @Override
    public final void setVerticalOffset(int i) {
    }

    @Override
    public final void dismiss() {
        DelegatedAppCompatDialog instance = this.dialog;
        if (instance != null) {
            instance.dismiss();
            // Dropping the reference means the next show() builds a fresh dialog instead of
            // reusing the dismissed one.
            this.dialog = null;
        }
    }

    @Override
    public final void show(int i, int i2) {
        // Without an adapter there are no choices, so show() shows nothing.
        if (this.adapter == null) {
            return;
        }
        AppCompatSpinner spinner = this.anchor;
        MultiModeHandler builder = new MultiModeHandler(spinner.getPopupContext());

        CharSequence charSequence = this.prompt;
        DialogParams params = ((DialogParams) builder.data);
        // The title is set only when a prompt exists; otherwise the dialog has no title.
        if (charSequence != null) {
            params.title = charSequence;
        }
        DropdownAdapter dropdownAdapter = this.adapter;
        int selectedItemPosition = spinner.getSelectedItemPosition();
        params.adapter = dropdownAdapter;
        // Registering this object as the item listener routes the tapped position to onClick as
        // its index argument.
        params.itemClickListener = this;
        // Pre-checks the spinner's current choice; for example, if position 2 is selected, the
        // third row opens checked.
        params.checkedItem = selectedItemPosition;
        params.singleChoice = true;
        AlertDialogInstance alertDialogInstance = builder.create();
        this.dialog = alertDialogInstance;
        // Text direction and alignment from show()'s arguments are applied to the built list view
        // before display, so the rows match the spinner's layout direction.
        View listView = alertDialogInstance.controller.listView;
        listView.setTextDirection(i);
        listView.setTextAlignment(i2);
        this.dialog.show();
    }


}
