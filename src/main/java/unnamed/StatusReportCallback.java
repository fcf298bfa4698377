package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;

public final class StatusReportCallback implements ErrorCallback, CheckListCallback, ReportListener2 {
    public final int kind;
    public final ReportPresenter owner;
    public final View view;

    public StatusReportCallback(ReportPresenter owner, View view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onError(String message) {
        int kind = this.kind;
        ReportPresenter owner = this.owner;
        switch (kind) {
            case 2: {
                PopupDialog dialog = new PopupDialog(owner.activity, "人車狀態回報", "回報");
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setReportFailure("離開", message);
                dialog.show();
                return;
            }
            default: {
                PopupDialog dialog = new PopupDialog(owner.activity, "人車狀態回報", "回報");
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setReportFailure("離院", message);
                dialog.show();
                return;
            }
        }
    }

    @Override
    public void onSuccess2() {
        int kind = this.kind;
        View view = this.view;
        ReportPresenter owner = this.owner;
        switch (kind) {
            case 0:
                try {
                    ViewUtils.hideKeyboard(view);
                    StatusReporter.sendReport(owner.requestQueue, owner.caseNo, owner.unitCode, 0, "", owner.carNo, owner.views, owner.stationName, owner.activity, owner.teamCode, -1, owner.statusListener, owner.reportHandler);
                } catch (Exception e) {
                    // failures while reporting are ignored
                }
                return;
            default:
                StatusReporter.sendStatus("G", owner.unitCode, owner.caseNo, owner.teamCode, String.valueOf(owner.statusId), new AutoUpdatePusher(2, this), owner.carNo, owner.requestQueue, owner.activity, owner.reportHandler);
                ViewUtils.hideKeyboard(view);
                return;
        }
    }

    @Override
    public void onResult(String value) {
        ReportPresenter owner = this.owner;
        String unitCode = owner.unitCode;
        String teamCode = owner.teamCode;
        BaseActivity activity = owner.activity;
        // Sends ServiceRequest 8 for the owner's unit and team, carrying the given value.
        new ServiceRequest(8, activity, unitCode, teamCode, value).execute(owner.requestQueue, new DroidInjectSupport(22, this));
    }

    @Override
    public void onUpdateStatus(String status, String statusText, int code, CaseStatusState state) {
        int kind = this.kind;
        View view = this.view;
        ReportPresenter owner = this.owner;
        switch (kind) {
            case 2: {
                View readyView = owner.views.readyView;
                Context context = owner.activity;
                readyView.setBackground(context.getDrawable(R.drawable.ckb8_1));
                Dialog dialog = new LeaveReasonDialog(view.getContext(), state.noDispatchTime, new AutoUpdatePusher(0, this));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                owner.statusListener.onSubmit(status, statusText, code, state);
                Toast.makeText(context, "[離開]回報成功", 1).show();
                return;
            }
            default: {
                View statusView = owner.views.statusView;
                Context context = owner.activity;
                statusView.setBackground(context.getDrawable(R.drawable.ckb5_1));
                Dialog dialog = new ReportSuccessDialog(view.getContext(), state.noDispatchTime, new DroidInjectSupport(24, this));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                owner.statusListener.onSubmit(status, statusText, code, state);
                Toast.makeText(context, "[離院]回報成功", 1).show();
                return;
            }
        }
    }
}
