/*
 * Reacts to arrival-report outcomes for one ReportPresenter. A failure shows a popup with the
 * error text. A status update marks the arrival view, forwards the result to the presenter's
 * status listener and shows a toast. onSuccess2 takes the largest known order number and runs a
 * ReportTask with it through the shared executor.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.Iterator;

public final class ReportCallbackHandler implements Refreshable, ReportListener2 {
    public final ReportPresenter p;

    public ReportCallbackHandler(ReportPresenter p) {
        this.p = p;
    }

    @Override
    public void onError(String msg) {
        PopupDialog dialog = new PopupDialog(p.activity, "人車狀態回報", "回報");
        // Makes the window background transparent so only the dialog's own layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setReportFailure("到院", msg);
        dialog.show();
    }

    @Override
    public void onUpdateStatus(String case_id, String state, int position, CaseStatusState result) {
        p.holder.arrivalView.setBackground(p.activity.getDrawable(R.drawable.ckb4_1));
        p.statusListener.onStatusReported(case_id, state, position, result);
        Toast.makeText(p.activity, "[到院]回報成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess2() {
        Iterable<Integer> list = p.caseState.orderNumbers;
        // Starts at 1, so an empty list sends "1". For example, order numbers 2, 5 and 3 give 5.
        int maxValue = 1;
        Iterator<Integer> it = list.iterator();
        while (it.hasNext()) {
            int x = it.next();
            if (x >= maxValue) maxValue = x;
        }
        DataStore dataStore = p.dataStore;
        HostActivity activity = p.activity;
        COM02010101 common = p.common;
        // The ReportTask gets the presenter's case, unit, status code and remark, with the maximum
        // as its order number.
        common.execute(dataStore, new ReportTask(dataStore, activity, common, p.caseNo, String.valueOf(maxValue), p.unitNo, p.statusCode, p.remark));
    }
}
