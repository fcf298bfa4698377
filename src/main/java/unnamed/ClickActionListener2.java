/*
 * Handles clicks for several list rows and toggles through one listener, where the integer mode
 * picks the action and first and second hold that mode's objects. Mode 0 starts a car check-in
 * request for the tapped row. Modes 1 and 5 flip a record's flag and swap its icon, and modes 2
 * and 4 pass the tapped row position to a host. Mode 3 opens a record dialog when the adapter's
 * permission lists allow it, and any other mode launches an Intent from a Context. Each object is
 * cast to the type its mode expects, so a mismatched pair throws ClassCastException on click.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Fixed at construction; it decides which casts are applied to first and second in onClick.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Stores the adapter in second and the other object in first, the reverse of the argument
     * order in the three-argument constructor below.
     */
    public ClickActionListener2(BoundAdapter adapter, Object first, int mode) {
        this.mode = mode;
        this.second = adapter;
        this.first = first;
    }

    public ClickActionListener2(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object checkBox = this.second;
        Object ivAtt = this.first;
        switch (i) {
            case 0:
                // The holder's position indexes the adapter's item list, so it must match the list
                // the adapter shows at click time.
                int txt = ((CarCheckinHolder) ivAtt).getPosition();
                MultiViewAdapter carBean = (MultiViewAdapter) checkBox;
                CarCheckin carInfoBean = (CarCheckin) carBean.items.get(txt);
                CheckListLoader checkInDialog = (CheckListLoader) carBean.host;
                String carId = String.valueOf(carInfoBean.id);
                String carNo = carInfoBean.plate;
                String driverName = carInfoBean.driver;
                ActionDialog obj = checkInDialog.host;
                // editMode acts as a busy flag on the dialog: it is set before the request goes
                // out, so a second tap while a check-in is pending shows the toast instead of
                // sending again.
                if (!obj.editMode) {
                    obj.editMode = true;
                    String appConfig = (String) obj.title;
                    ((COM02010101) obj.model).requestCheckIn((i91) obj.target, new ActionDispatcher(obj, appConfig, carId, carNo, driverName, 1));
                    break;
                } else {
                    // The message tells the user another group is still checking in and to retry
                    // later; duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(obj.context, "其他組別尚在報到中，請稍後再試", 1).show();
                    break;
                }
            case 1:
                ImageView booleanBean = ((ParToggleHolder) checkBox).icon;
                StringRecord appConfig2 = (StringRecord) ivAtt;
                if (appConfig2.enabled) {
                    appConfig2.enabled = false;
                    booleanBean.setImageResource(R.drawable.par_disable);
                } else {
                    appConfig2.enabled = true;
                    booleanBean.setImageResource(R.drawable.par_ok);
                }
                break;
            case 2:
                int caseType = ((InfoViewHolder) ivAtt).getPosition();
                ((FireReportListener) ((ServiceRef) checkBox).list).onItemSelected(caseType);
                break;
            case 3:
                NoticeListAdapter policeConfig = (NoticeListAdapter) checkBox;
                Context officerConfig = policeConfig.context;
                // A match in either list is enough to open the dialog; otherwise a short toast
                // reports that permission is missing.
                if (policeConfig.permissionsA.contains("0") || policeConfig.permissionsB.contains("5")) {
                    RescueRecord rescueType = (RescueRecord) ivAtt;
                    JsonResponseHandler fireConfig = new JsonResponseHandler(5, policeConfig);
                    MapViewHolder dialog = new MapViewHolder(officerConfig, 0);
                    dialog.spinnerListener = new SpinnerSelectionListener3(0, dialog);
                    dialog.context = officerConfig;
                    dialog.record = rescueType;
                    dialog.handler = fireConfig;
                    // ColorDrawable(0) is fully transparent, so only the dialog's own layout
                    // shows.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.show();
                    break;
                } else {
                    Toast.makeText(officerConfig, "無權限", 0).show();
                    break;
                }
            case 4:
                int pos = ((SelectableItemHolder) ivAtt).getPosition();
                ((DispatchingHandler) ((MultiViewAdapter) checkBox).host).toggleSelection(pos);
                break;
            case 5:
                ImageView ivAtt2 = ((ItemViewHolder5) checkBox).actionButton;
                FiremanMember myRecord = (FiremanMember) ivAtt;
                // Same toggle as mode 1, applied to a member's checked flag and the holder's
                // action button.
                if (myRecord.checked) {
                    myRecord.checked = false;
                    ivAtt2.setImageResource(R.drawable.par_disable);
                    break;
                } else {
                    myRecord.checked = true;
                    ivAtt2.setImageResource(R.drawable.par_ok);
                    break;
                }
            default:
                // A missing target activity is caught and ignored, so the click does nothing;
                // other exceptions from startActivity still propagate.
                try {
                    ((Context) ivAtt).startActivity((Intent) checkBox);
                    break;
                } catch (ActivityNotFoundException e) {
                    break;
                }
        }
    }
}
