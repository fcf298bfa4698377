/*
 * Opens one of two dialogs when a view is clicked, chosen by the mode fixed at construction. Mode
 * 0 shows a rescue information dialog built from the parent's case number, unit code and team code
 * plus the title, subtitle and company info. Every other mode shows a return-address dialog. Both
 * branches read parent.settings at click time, so they use its values as they stand then.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zallalio.fire.dept.arrival_time.DeptInfo;
import com.zallalio.fire.dept.arrival_time.ReturnPlace;
import com.meltedor.appofficer63.COM02010101;

import java.util.Objects;

public final class ArrivalClickListener implements View.OnClickListener {
   public final COM02010101 companyInfo;
   public final SerializableState parent;
   public final String subtitle;
   public final String title;
   public final int mode;

   public ArrivalClickListener(SerializableState parent, String title, String subtitle, COM02010101 companyInfo, int mode) {
      this.mode = mode;
      this.parent = parent;
      this.title = title;
      this.subtitle = subtitle;
      this.companyInfo = companyInfo;
   }

   @Override
   public final void onClick(View view) {

      switch (this.mode) {
         case 0: {
            SerializableState parent = this.parent;
            // Any exception thrown while building, setting up or showing the dialog ends the click
            // with no dialog shown.
            try {
               // A null case number becomes an empty string; the unit and team codes are passed
               // exactly as stored.
               String caseNo = Objects.toString(parent.settings.caseNo, "");
               String unitCode = parent.settings.unitCode;
               String teamCode = parent.settings.teamCode;
               RescueInfoDialog dialog = new RescueInfoDialog(view.getContext(), caseNo, parent, unitCode, teamCode, title, subtitle, companyInfo);
               dialog.setup();
               dialog.show();
               return;
            } catch (Exception e2) {
               e2.getMessage();
               return;
            }
         }

         // Any mode other than 0 lands here. Every dialog field is filled before setup() runs:
         // coordinates and return address start empty, and department info and return place start
         // at their defaults.
         default:
            Context context = view.getContext();
            SerializableState parent = this.parent;
            boolean enabled = parent.enabled;
            String unitCode = parent.settings.unitCode;
            String teamCode = parent.settings.teamCode;
            ReturnAddressDialog returnAddressDialog = new ReturnAddressDialog(context);
            returnAddressDialog.dataHolder = parent;
            returnAddressDialog.enabled = enabled;
            returnAddressDialog.extraText = title;
            returnAddressDialog.dispatchId = subtitle;
            returnAddressDialog.coordinateX = "";
            returnAddressDialog.coordinateY = "";
            returnAddressDialog.app = companyInfo;
            returnAddressDialog.deptInfo = DeptInfo.DEFAULT;
            returnAddressDialog.returnPlace = ReturnPlace.DEFAULT;
            returnAddressDialog.returnAddr = "";
            // Three listeners are wired back to the same dialog before setup(), so they exist when
            // the dialog is set up and shown.
            returnAddressDialog.caseNavListener = new NavigateClickListener(enabled, returnAddressDialog, context, unitCode, teamCode, parent);
            returnAddressDialog.homeNavListener = new ViewClickListener(context, 4, returnAddressDialog);
            returnAddressDialog.actionListener = new ClickHandler(6, returnAddressDialog);
            returnAddressDialog.setup();
            returnAddressDialog.show();
            return;
      }
   }
}
