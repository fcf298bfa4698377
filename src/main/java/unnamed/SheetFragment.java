package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows its view in a dialog (the fragment library's DialogFragment). The dialog
 * is made when the view is, and shown while the fragment is started.
 */
public class SheetFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    /** Window style: 0 normal, 1 no title, 2 no frame, 3 no input. */
    public int style;
    public int theme;
    /** Whether the view goes into a dialog; when false the fragment is a plain one. */
    public boolean showsSheet = true;
    /** Set once the dialog has been made. */
    public boolean showing;
    /** The dialog; sheetDialog is the same one. */
    public Dialog dialog;
    public Dialog sheetDialog;
    public final DialogInterface.OnDismissListener dismissListener = new DialogDismissListener(this);
    public final DialogInterface.OnCancelListener cancelListener = new SheetCancelListener(this);

    public Context getHostContext() {
        return requireContext();
    }

    public View requireContentView() {
        return requireView();
    }

    /** Makes the dialog; subclasses give their own kind. */
    public Dialog createDialog() {
        return new Dialog(getHostContext(), this.theme);
    }

    /** Applies the window style to a new dialog. */
    public void configureDialog(Dialog dialog, int style) {
        if (style == 3) {
            // Not focusable, not touchable.
            dialog.getWindow().addFlags(24);
        } else if (style != 1 && style != 2) {
            return;
        }
        dialog.requestWindowFeature(1);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (!this.showsSheet || this.showing) {
            return inflater;
        }
        Dialog made = createDialog();
        configureDialog(made, this.style);
        made.setOnCancelListener(this.cancelListener);
        made.setOnDismissListener(this.dismissListener);
        this.dialog = made;
        this.sheetDialog = made;
        this.showing = true;
        return inflater.cloneInContext(made.getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.dialog != null) {
            View view = getView();
            if (view != null && view.getParent() == null) {
                this.dialog.setContentView(view);
            }
            this.dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.dialog != null) {
            this.dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.dialog != null) {
            // Closed by the fragment, so the dismiss does not come back here.
            this.dialog.setOnDismissListener(null);
            this.dialog.dismiss();
            this.dialog = null;
            this.sheetDialog = null;
            this.showing = false;
        }
    }

    /** The user cancelled the dialog; subclasses may react. */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
    }

    /** The dialog went away: the fragment is removed too. */
    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (isAdded() && !isStateSaved()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
