/*
 * Handles the outcomes of status reports for a ReportPresenter and splits its behaviour on the
 * kind set at construction. Kind 2 works with the leaveSpotButton and its labels; every other kind
 * works with the goAwayButton. On success it recolours the matching button, opens a follow-up
 * dialog, forwards the new status to the presenter's statusListener and shows a toast. onSuccess2
 * differs again for kind 0, which enqueues a vehicle status update instead of reporting step G.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.meltedor.appofficer.R;

public final class StatusReportCallback implements StatusListener, CheckListCallback, ReportListener2 {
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

    /**
     * For kind 0, hides the keyboard and enqueues a vehicle status update with code 0, an empty
     * text and -1, swallowing any exception; every other kind reports step G and then hides the
     * keyboard.
     */
    @Override
    public void onSuccess2() {
        int kind = this.kind;
        View view = this.view;
        ReportPresenter owner = this.owner;
        switch (kind) {
            case 0:
                try {
                    ViewUtils.hideKeyboard(view);
                    MapUtils.enqueueVehicleStatus(owner.queue, owner.callNo, owner.caseNo, 0, "", owner.userName, owner.views, owner.userId, owner.activity, owner.carNo, -1, owner.statusListener, owner.app);
                } catch (Exception e) {
                    // failures while reporting are ignored
                }
                return;
            default:
                // Step G's reply comes back to this object through ActionDispatcher2 2.
                owner.reportStep("G", new ActionDispatcher2(2, this));
                ViewUtils.hideKeyboard(view);
                return;
        }
    }

    /** Back to team was confirmed: reports step F. */
    public final void onConfirm() {
        // The presenter itself is passed as the step callback, whereas onSuccess2 wraps this
        // object in an ActionDispatcher2.
        owner.reportStep("F", owner);
    }

    @Override
    public void onResult(String value) {
        // The query's reply returns to this object through DispatchCallback 22.
        ReportPresenter owner = this.owner;
        BaseActivity2 activity = owner.activity;
        // Reads the car's status on the case (getCarStatus) with the given token.
        new ServiceRequest(8, activity, owner.caseNo, owner.carNo, value).enqueueVehicleQuery(owner.queue, new DispatchCallback(22, this));
    }

    /**
     * Runs after a status update succeeds: recolours the button for this kind, shows a dialog fed
     * with state.noDispatchTime, passes the status on unchanged to the presenter's statusListener,
     * then shows a toast.
     */
    @Override
    public void onUpdateStatus(String status, String statusText, int code, CaseStatusState state) {
        int kind = this.kind;
        View view = this.view;
        ReportPresenter owner = this.owner;
        switch (kind) {
            case 2: {
                View readyView = owner.views.leaveSpotButton;
                Context context = owner.activity;
                readyView.setBackground(context.getDrawable(R.drawable.ckb8_1));
                // Kind 2 gives the dialog a DispatchCallback 24 that wraps this object, whereas
                // the default branch passes this object directly.
                Dialog dialog = new LeaveReasonDialog(view.getContext(), state.noDispatchTime, new DispatchCallback(24, this));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                owner.statusListener.onStatusChanged(status, statusText, code, state);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "[離開]回報成功", 1).show();
                return;
            }
            default: {
                View statusView = owner.views.goAwayButton;
                Context context = owner.activity;
                statusView.setBackground(context.getDrawable(R.drawable.ckb5_1));
                Dialog dialog = new ReportSuccessDialog(view.getContext(), state.noDispatchTime, this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.show();
                owner.statusListener.onStatusChanged(status, statusText, code, state);
                Toast.makeText(context, "[離院]回報成功", 1).show();
                return;
            }
        }
    }
}
