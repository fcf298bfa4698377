/*
 * Handles long presses on case status buttons so that a recorded status time can be adjusted. The
 * session's parameter 14 must contain "car". The pressed button is then mapped to a phase letter A
 * to F, and statusState must already hold a time for that phase. Only then does a date and time
 * picker open, seeded with the current time.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.Date;

public final class StatusTimeLongClickListener implements View.OnLongClickListener {
    public final BaseActivity2 context;
    public final DialogHost dialogHost;
    public String lastUpdateNote;
    public final String carNo;
    public final i91 repository;
    /**
     * Created here rather than passed in; the phase checks in onLongClick read their time fields
     * from this object.
     */
    public CaseStatusState statusState = new CaseStatusState();
    public final COM02010101 session;

    public StatusTimeLongClickListener(BaseActivity2 context, i91 repository, COM02010101 session, String carNo, DialogHost dialogHost) {
        this.context = context;
        this.session = session;
        this.repository = repository;
        this.carNo = carNo;
        this.dialogHost = dialogHost;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        boolean canOpenDialog;
        // Without "car" in that parameter a short toast is shown and the press still counts as
        // handled.
        if (!session.getParam(14).contains("car")) {
            Toast.makeText(this.context, "非車輛無法修改時間！", 0).show();
            return true;
        }
        // Each status button maps to a phase code; only a phase that already has a time can be edited.
        int id = view.getId();
        String phase;
        boolean hasExistingStatus;
        if (id == R.id.imgBtnOut01) {
            hasExistingStatus = statusState.outTime.length() != 0;
            phase = "A";
            canOpenDialog = hasExistingStatus;
        } else if (id == R.id.imgBtnArrive) {
            hasExistingStatus = statusState.arriveTime.length() != 0;
            phase = "B";
            canOpenDialog = hasExistingStatus;
        } else if (id == R.id.imgBtnLeaveSpot) {
            hasExistingStatus = statusState == null || statusState.leaveSpotTime.length() != 0;
            phase = "C";
            canOpenDialog = hasExistingStatus;
        } else if (id == R.id.imgBtnArriveHospital) {
            hasExistingStatus = statusState.arriveHospitalTime.length() != 0;
            phase = "D";
            canOpenDialog = hasExistingStatus;
        } else if (id == R.id.imgBtnGoAway) {
            hasExistingStatus = statusState.goAwayTime.length() != 0;
            phase = "E";
            canOpenDialog = hasExistingStatus;
        } else if (id == R.id.imgBtnBackToTeam) {
            hasExistingStatus = statusState.backToTeamTime.length() != 0;
            phase = "F";
            canOpenDialog = hasExistingStatus;
        } else {
            // A view id not in the list gets an empty phase and opens the picker with no time
            // check.
            phase = "";
            canOpenDialog = true;
        }
        // Example: a long press on imgBtnArrive while arriveTime is empty leaves canOpenDialog
        // false, skips this block and shows the toast below instead.
        if (canOpenDialog) {
            final Date currentTime = new Date();
            // Handler variant 0 carries the phase letter and is the listener handed to the dialog.
            final CaseDataHandler confirmListener = new CaseDataHandler(this, 0, phase);
            final CaseDataHandler cancelListener = new CaseDataHandler(this, 1, view);
            DateTimePickerDialog dialog = new DateTimePickerDialog(context, "人車回報更新", "調整人車回報時間", currentTime, confirmListener);
            // A ColorDrawable of 0 is fully transparent, so the dialog window draws no background
            // of its own behind its layout.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            return true;
        }
        Toast.makeText(context, "無該狀態時間，APP不能修改", 0).show();
        // Every path returns true, which tells Android the long press was consumed.
        return true;
    }
}
