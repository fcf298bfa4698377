package unnamed;

import com.meltedor.appofficer63.IFO02010101new;

import java.util.TimerTask;

/**
 * Timer task of the case info screen (every 10 s while it is in front). Kind 1 reloads the map
 * data on a new thread; kind 0 asks again for the step status of this car or crew, which touches
 * the status buttons and so runs on the UI thread (kind 2).
 */
public final class RefreshTimerCallback extends TimerTask {
    public final IFO02010101new activity;
    public final int kind;

    public RefreshTimerCallback(IFO02010101new activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        IFO02010101new activity = this.activity;
        switch (this.kind) {
            case 1:
                IFO02010101new.startDataThread(activity, true);
                return;
            case 2: {
                // As in setupViews: car units (setting 14 contains "car") by car number (setting
                // 7), everyone else by station (setting 13).
                String caseNo = activity.caseContext.settings.caseNo;
                if (activity.app.getValue(14).contains("car")) {
                    activity.refreshCarStatus(caseNo, activity.app.getValue(7));
                } else {
                    activity.refreshPersonStatus(caseNo, activity.app.getValue(13));
                }
                return;
            }
            default:
                activity.runOnUiThread(new RefreshTimerCallback(activity, 2));
                return;
        }
    }
}
