package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

/**
 * Click handler of the case screen's step buttons (out, arrive, leave spot, arrive hospital, go
 * away, back to team, jam, ready). A step button reports its step time for the selected case; the
 * listener of each step updates the button and tells statusListener. update() points it at the
 * case and status the screen shows.
 */
public final class ReportPresenter implements View.OnClickListener, ReportListener2 {
    public final BaseActivity2 activity;
    public final StatusButtonViews views;
    public SerializableState state;
    public final String unitType;
    public final String userName;
    public final String userId;
    public final i91 queue;
    public final COM02010101 app;
    public String callNo;
    public final String carNo;
    public final CaseStatusCallback statusListener;
    public String caseNo = "";
    public int statusId = -1;
    public String statusText = "";
    public CaseStatusState caseState = new CaseStatusState();

    public ReportPresenter(BaseActivity2 activity, StatusButtonViews views, SerializableState state, String unitType,
                           String userName, String userId, i91 queue, COM02010101 app, String callNo, String carNo,
                           CaseStatusCallback statusListener) {
        this.activity = activity;
        this.views = views;
        this.state = state;
        this.unitType = unitType;
        this.userName = userName;
        this.userId = userId;
        this.queue = queue;
        this.app = app;
        this.callNo = callNo;
        this.carNo = carNo;
        this.statusListener = statusListener;
        this.caseNo = state.settings.caseNo;
    }

    /** Takes the case, status index and times the screen now shows. */
    public final void update(SerializableState state, int statusId, String statusText, String callNo, CaseStatusState caseState) {
        this.state = state;
        this.caseNo = state.settings.caseNo;
        this.statusId = statusId;
        this.statusText = statusText;
        this.callNo = callNo;
        this.caseState = caseState;
    }

    /**
     * Reports one step ("A" out to "F" back to team, "G" after leaving hospital) of the car on the
     * case at the current time, with the case's highest flow number ("1" when it has none), to
     * listener.
     */
    public final void reportStep(String step, ReportListener2 listener) {
        int flow = 1;
        if (caseState != null) {
            for (Object number : caseState.flowNumbers) {
                flow = Math.max(flow, (Integer) number);
            }
        }
        String time = MultiRoleHolder.currentTimestampCompact();
        MapUtils.enqueueTask(step, caseNo, callNo, carNo, String.valueOf(flow), listener, time, queue, activity, app);
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgBtnOut01) {
            reportStep("A", new ReportCallback(this, 0));
        } else if (id == R.id.imgBtnArrive) {
            reportStep("B", new ReportCallback(this, 1));
        } else if (id == R.id.imgBtnLeaveSpot) {
            reportStep("C", new StatusReportCallback(this, view, 2));
        } else if (id == R.id.imgBtnArriveHospital) {
            reportStep("D", new ReportCallbackHandler(this));
        } else if (id == R.id.imgBtnGoAway) {
            reportStep("E", new StatusReportCallback(this, view, 1));
        } else if (id == R.id.imgBtnBackToTeam) {
            // Back to team is confirmed first; the dialog's confirm reports step F.
            BackTeamDialog dialog = new BackTeamDialog(activity);
            dialog.context = activity;
            dialog.callback = new StatusReportCallback(this, view, 0);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        } else if (id == R.id.imgBtnJam) {
            // The car's current status is read first: a car already in jam is asked again.
            app.fetchLocation(queue, new StatusReportCallback(this, view, 7));
        } else if (id == R.id.imgBtnSetReady) {
            new StatusReportCallback(this, view, 0).onSuccess2();
        }
    }

    /** The back-to-team step went through. */
    @Override
    public final void onUpdateStatus(String status, String backStatus, int subBackStatus, CaseStatusState state) {
        views.backToTeamButton.setBackground(activity.getDrawable(R.drawable.ckb6_d));
        statusListener.onStatusChanged(status, backStatus, subBackStatus, state);
        Toast.makeText(activity, "[返隊]回報成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onError(String message) {
        PopupDialog dialog = new PopupDialog(activity, "人車狀態回報", "回報");
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setReportFailure("返隊", message);
        dialog.show();
    }
}
