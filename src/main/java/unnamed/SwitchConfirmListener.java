/*
 * Dialog button listener whose action is chosen by which at construction and applied to the
 * EditCountDialog held in the handler's target. Kinds 0 and 2 switch the dialog's switch off and
 * on. Kind 1, and any other value, call fetchLocation on the dialog's activity with the dialog's
 * title and initial text, passing "1" or "0" respectively.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.Switch;

import com.meltedor.appofficer63.COM02010101;

public final class SwitchConfirmListener implements DialogInterface.OnClickListener {
    public final int which;
    public final CheckedChangeHandler holder;

    public SwitchConfirmListener(CheckedChangeHandler f, int i) {
        which = i;
        holder = f;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The parameter named which shadows the field; only the field set at construction decides
        // the action, and the clicked button code is ignored.
        int type = this.which;
        CheckedChangeHandler holder = this.holder;
        switch (type) {
            case 0: {
                EditCountDialog target = (EditCountDialog) holder.target;
                ((Switch) target.secondaryView).setChecked(false);
                break;
            }
            case 1: {
                EditCountDialog target = (EditCountDialog) holder.target;
                String title = target.title;
                String text = target.initialText;
                ((COM02010101) target.payload).fetchLocation((RequestQueue) target.editor, new ChildMap(target, title, text, "1", 8));
                break;
            }
            case 2: {
                EditCountDialog target = (EditCountDialog) holder.target;
                ((Switch) target.secondaryView).setChecked(true);
                break;
            }
            default: {
                EditCountDialog target = (EditCountDialog) holder.target;
                String title = target.title;
                String text = target.initialText;
                ((COM02010101) target.payload).fetchLocation((RequestQueue) target.editor, new ChildMap(target, title, text, "0", 8));
                break;
            }
        }
    }
}
