package unnamed;

import android.util.Pair;

import com.meltedor.appofficer63.IFO02010101new;

import java.util.ArrayList;

/**
 * Loads the case map data of the case info screen. Kind 0 runs on its own thread: it fetches the
 * icon polygons, this car's step times, the crews of the cars and the case data (CaseInfoList),
 * then posts kind 1, which draws the case data on the UI thread (applyCaseData shows toasts, so it
 * needs the Looper). A first load (refresh false) also recentres the map on the case.
 */
public final class DataThreadTask implements Runnable {
    public final IFO02010101new activity;
    public final boolean refresh;
    public final int kind;
    public String data;

    public DataThreadTask(IFO02010101new activity, boolean refresh, int kind) {
        this.activity = activity;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public final void run() {
        IFO02010101new activity = this.activity;
        if (this.kind == 1) {
            IFO02010101new.applyCaseData(activity, this.data);
            if (!this.refresh) {
                IFO02010101new.moveCameraToCase(activity);
            }
            return;
        }
        // A failed request ends this run; the next timer tick tries again.
        try {
            IFO02010101new.loadIconPolygons(activity);
            IFO02010101new.loadCarTimes(activity);
            IFO02010101new.loadCaseCarEmployees(activity);
            ArrayList params = new ArrayList();
            params.add(new Pair("data", StringUtils.encode("CaseInfoList")));
            params.add(new Pair("cs_no", StringUtils.encode(activity.caseInfo.caseNo)));
            DataThreadTask draw = new DataThreadTask(activity, this.refresh, 1);
            draw.data = CameraHelper.postRequest(activity.getApplicationContext(), params);
            activity.runOnUiThread(draw);
        } catch (Exception e) {
        }
    }
}
