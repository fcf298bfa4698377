/*
 * Click handler for a dialog's buttons. When base is 0, it reads the group and option indices
 * saved in the host selection screen's state, looks up the chosen option's value and passes it
 * with the target id to the state's applier, then dismisses the dialog. Any other base only
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final int base;
    public final DialogHolder dialogHolder;
    
    public ActionClickListener3(DialogHolder dialogHolder, int base) {
        this.base = base;
        this.dialogHolder = dialogHolder;
    }  
    
    @Override
    public final void onClick(View v) {
        OptionGroup selectedGroup;
    
        switch(base) {
            case 0: {
                SelectionCallback host = (SelectionCallback) dialogHolder.callback;
                // Both saved indices are shifted by one when used: groupIndex 0 picks element 1 of
                // the first source entry's items, and optionIndex 0 picks element 1 of that
                // group's options. The dismiss below is reached only if these lookups and casts
                // succeed.
                selectedGroup = (OptionGroup) ((NamedItem) ((SelectionScreen) host.owner.screen).state.source.entries.get(0)).items.get(((SelectionScreen) host.owner.screen).state.groupIndex + 1);
                String selectedNetwork = ((OptionItem) selectedGroup.options.get(((SelectionScreen) host.owner.screen).state.optionIndex + 1)).value;
                ((SelectionScreen) host.owner.screen).state.applier.apply(((SelectionScreen) host.owner.screen).target.id, selectedNetwork); //Apply the selected settings
                dialogHolder.dialog.dismiss(); //hide popup
                break;
            }
        
            default: {
                dialogHolder.dialog.dismiss();
                break;
            }
        }
    }
}
