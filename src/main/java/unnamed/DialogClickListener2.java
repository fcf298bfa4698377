/*
 * Click listener for an OrgStructDialog: type 0 builds a ChangeLeaderRadioDialog over the owner's
 * withdrawStaff list, and any other type builds one over its gatherStaff list, each with its own
 * title and callback codes. The built dialog is shown only when the owner passes three checks in
 * order; the first failing check shows a short toast and stops.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int type;
    public final OrgStructDialog owner;

    public DialogClickListener2(OrgStructDialog orgStructDialog, int i) {
        this.type = i;
        this.owner = orgStructDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:

                OrgStructDialog orgStructDialog = owner;
                // The dialog is built and its window background made transparent before the checks
                // run, so it is created even when a check then blocks it.
                Dialog dialog = new ChangeLeaderRadioDialog("快速救援小組", orgStructDialog.context, OrgStructDialog.sharedSource, orgStructDialog.caseName, "", 0, 0, orgStructDialog.withdrawStaff, new DispatchCallback2(22, this), new SwitchCallback(17, this), orgStructDialog.unitName, orgStructDialog.callbacks);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                if (!owner.enabledFlag) {
                    Toast.makeText(owner.context, "", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!orgStructDialog.unitTitle.equals("2") && orgStructDialog.level == 1) {
                    Toast.makeText(owner.context, "", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!orgStructDialog.unitCode.contains("0")) {
                    Toast.makeText(owner.context, "", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    dialog.show();
                    return;
                }
            default:

                OrgStructDialog orgStructDialog2 = owner;
                Dialog dialog2 = new ChangeLeaderRadioDialog("", orgStructDialog2.context, OrgStructDialog.sharedSource, orgStructDialog2.caseName, "", 0, 0, orgStructDialog2.gatherStaff, new MultiCallback2(18, this), new DispatchCallback2(23, this), orgStructDialog2.unitName, orgStructDialog2.callbacks);
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                if (!owner.enabledFlag) {
                    Toast.makeText(owner.context, "", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!orgStructDialog2.unitTitle.equals("2") && orgStructDialog2.level == 1) {
                    Toast.makeText(owner.context, "", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!orgStructDialog2.unitCode.contains("0")) {
                    Toast.makeText(owner.context, "", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    dialog2.show();
                    return;
                }
        }
    }
}
