/*
 * Listens to selections on the two spinners of a ConfirmDialog, with kind telling which one. Kind
 * 0 reacts to the primary spinner by rebuilding the secondary spinner's adapter from the dialog's
 * secondary items; any other kind only reads the secondary spinner's selected text and keeps
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.meltedor.appofficer.R;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final ConfirmDialog owner;

    public SpinnerSelectionListener(ConfirmDialog confirmDialog, int kind) {
        this.kind = kind;
        this.owner = confirmDialog;
    }

    private final void resetSpinner(AdapterView<?> adapterView) {
    }

    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int kind = this.kind;
        ConfirmDialog confirmDialog = this.owner;
        switch (kind) {
            case 0:
                ((Spinner) confirmDialog.primarySpinner).getSelectedItem().toString();
                // The adapter is rebuilt on every primary selection from the same secondaryItems
                // array, so the secondary choices do not depend on which primary item was picked.
                ArrayAdapter arrayAdapter = new ArrayAdapter(confirmDialog.context, R.layout.spinner_style, (String[]) confirmDialog.secondaryItems);
                arrayAdapter.setDropDownViewResource(17367049);
                ((Spinner) confirmDialog.secondarySpinner).setAdapter(arrayAdapter);
                return;
            default:
                ((Spinner) confirmDialog.secondarySpinner).getSelectedItem().toString();
                return;
        }
    }

    public final void onNothingSelected(AdapterView<?> adapterView) {
        int kind = this.kind;
    }

    private final void resetSpinnerDefault(AdapterView<?> adapterView) {
    }
}
