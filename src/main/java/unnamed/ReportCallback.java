/*
 * Reacts to the outcome of a status report on a shared ReportPresenter. The mode picks which
 * report is meant: 0 handles the out button and any other value handles the arrive button. On
 * success it swaps that button's background, forwards the update to the presenter's status
 * listener and shows a toast. On error it shows a popup dialog that names the report.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.meltedor.appofficer.R;

public final class ReportCallback implements ReportListener2 {
    public final int mode;
    public final ReportPresenter presenter;

    public ReportCallback(ReportPresenter reportPresenter, int i) {
        this.mode = i;
        this.presenter = reportPresenter;
    }

    @Override // unnamed.ReportListener2
    public final void onUpdateStatus(String message, String detail, int i, CaseStatusState status) {
        // Mode 0 is the only value with its own branch, so every nonzero mode is treated as the
        // arrive report.
        switch (this.mode) {
            case 0:
                // The background is changed before the listener call, so the button shows its new
                // drawable even if the listener throws.
                this.presenter.views.outButton.setBackground(this.presenter.activity.getDrawable(R.drawable.ckb1_d));
                this.presenter.statusListener.onStatusChanged(message, detail, i, status);
                Context context = this.presenter.activity;
                // A duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "[出動]回報成功", 1).show();
                return;
            default:
                this.presenter.views.arriveButton.setBackground(this.presenter.activity.getDrawable(R.drawable.ckb2_d));
                this.presenter.statusListener.onStatusChanged(message, detail, i, status);
                Context context2 = this.presenter.activity;
                Toast.makeText(context2, "[到達]回報成功", 1).show();
                return;
        }
    }

    @Override // unnamed.ReportListener2
    public final void onError(String message) {
        // Same mode split as onUpdateStatus; only the label passed to setReportFailure differs
        // between the branches.
        switch (this.mode) {
            case 0:
                PopupDialog dialog = new PopupDialog(this.presenter.activity, "人車狀態回報", "回報");
                // A ColorDrawable with color 0 is fully transparent, so only the dialog's own
                // layout shows and the default window frame does not.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setReportFailure("出動", message);
                dialog.show();
                return;
            default:
                PopupDialog dialog2 = new PopupDialog(this.presenter.activity, "人車狀態回報", "回報");
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.setReportFailure("到達", message);
                dialog2.show();
                return;
        }
    }
}
