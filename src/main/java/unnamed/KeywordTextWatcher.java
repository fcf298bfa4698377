/*
 * A TextWatcher that acts only after each edit, picking its action by the type given at
 * construction. Type 0 treats the held object as a HospitalSelectionDialog, copies its keyword
 * into shared filter state and refilters its hospital list; any other type marks the held object,
 * as an lsPAR, as changed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltedor.appofficer63.model.lsPAR;

public final class KeywordTextWatcher implements TextWatcher {
    public final Object obj;
    public final int num;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (num) {

            default:
                ((lsPAR) obj).setChange(true);
                break;
            case 0:
                // Store the keyword and filter the hospital list with it
                HospitalFilterState filterState = HospitalFilterState.INSTANCE;
                HospitalSelectionDialog dialog = (HospitalSelectionDialog) obj;
                // The keyword goes into the shared static field before encode is called with the
                // state instance, and a new HospitalFilter is made for every edit.
                HospitalFilterState.filterText = dialog.keywordEditText.getText().toString();
                new HospitalFilter(dialog.hospitalAdapter, 0).filter(FilterEncoder.INSTANCE.encode(filterState));
                break;

        }

    }

    public KeywordTextWatcher(int type, Object obj) {
        this.num = type;
        this.obj = obj;
    }
}
