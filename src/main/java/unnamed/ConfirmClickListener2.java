/*
 * Click handler for a popup dialog whose behaviour depends on the action code given at
 * construction. For action 0 it reads the name of the selected entry in the host's first group and
 * stores it on the host's member tab under the item's id, then closes the dialog. Any other code
 * only closes it.
 */
package unnamed;

import android.view.View;

public final class ConfirmClickListener2 implements View.OnClickListener {
    public final PopupDialogHolder owner;
    public final int action;

    public ConfirmClickListener2(PopupDialogHolder key, int viewCase) {
        this.action = viewCase;
        this.owner = key;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // For action 0 the owner's listener must be an AddGroupClickListener whose owner
                // chain ends in a GroupPickerHost, or these casts throw ClassCastException.
                AddGroupClickListener listener = (AddGroupClickListener) this.owner.listener;
                // Name of the entry currently selected in the first group's picker
                String itemName = ((OptionEntry) ((OptionSection) ((OptionGroup) ((GroupPickerHost) listener.owner.owner).adapter.data.groups.get(0))
                        .sections.get(((GroupPickerHost) listener.owner.owner).adapter.selectedSection + 1))
                        .entries.get(((GroupPickerHost) listener.owner.owner).adapter.selectedEntry + 1)).name;
                GroupPickerHost host = (GroupPickerHost) listener.owner.owner;
                host.adapter.memberTab.setEntry(host.itemData.id, itemName);
                // Dismiss runs only after setEntry returns, so a failed lookup leaves the dialog
                // open.
                this.owner.dialog.dismiss();
                break;
            }


            default:
                this.owner.dialog.dismiss();
        }
    }
}
