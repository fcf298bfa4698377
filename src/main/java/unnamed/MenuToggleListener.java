package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.meltedor.appofficer63.MAP02010101New;

/**
 * Buttons of the case map's side menu. Kind 0 (imgBtnHideMenu2) shows or hides the tool panel
 * (templateIfo02010729); kind 1 (imgBtnOrgStruct) opens the organisation structure of the case,
 * with the same arguments the group watch screen passes.
 */
public final class MenuToggleListener implements View.OnClickListener {
    public final MAP02010101New activity;
    public final int kind;

    public MenuToggleListener(MAP02010101New activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MAP02010101New activity = this.activity;
        if (this.kind == 1) {
            Dialog dialog = new OrgStructDialog(activity, MAP02010101New.requestQueue, activity.caseDisplayKey, activity.caseNumber,
                    activity.caseUnitCount, activity.permissionCode, activity.caseAddress, activity.joinCase, activity.app);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            return;
        }
        View panel = activity.templateInfoView;
        panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
