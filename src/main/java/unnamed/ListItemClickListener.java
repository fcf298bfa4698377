/*
 * Reacts to any item click in the list by showing the owning HospitalSelectionDialog's
 * confirmDialog; the clicked position, view and id are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final HospitalSelectionDialog owner;


    public ListItemClickListener(HospitalSelectionDialog owner) {
        this.owner = owner;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        owner.confirmDialog.show();
    }
}
