/*
 * A Runnable that runs one of three deferred actions on the given activity, picked by taskId. It
 * either sleeps two seconds and then requests a location, or clears the activity's map controller
 * when there is one, or swaps the case record list for a one-row message adapter and drops its
 * item click listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ListView;

import com.meltedor.appofficer63.HAN02010101_otherorg;

import java.util.ArrayList;

public final class DelayedActivityTask implements Runnable {

    public final HAN02010101_otherorg activity;
    public final int taskId;

    public DelayedActivityTask(HAN02010101_otherorg activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        HAN02010101_otherorg activity = this.activity;
        switch (taskId) {
            case 0: {
                try {
                    // The sleep blocks whichever thread runs this task for two seconds. An
                    // interrupt, or any exception from requestLocation, is swallowed here.
                    Thread.sleep(2000);
                    activity.requestLocation();
                } catch (Exception e) {
                    // Ignore
                }
                break;
            }
            case 1: {
                MultiTaskHolder holder = activity.mapController;
                // A null controller is skipped, so this case is harmless before the map exists.
                if (holder != null) {
                    holder.clear();
                }
                break;
            }
            // Every taskId other than 0 and 1 lands here. The single placeholder row replaces the
            // list's adapter, and the listener is cleared so that tapping that row is not handled
            // as a case.
            default: {
                ListView listView = activity.caseRecordList;
                MessageListAdapter adapter = new MessageListAdapter();
                adapter.items = new ArrayList<>();
                adapter.items.add("無處理中案件");
                adapter.inflater = LayoutInflater.from(activity);
                listView.setAdapter(adapter);
                activity.caseRecordList.setOnItemClickListener(null);
                break;
            }
        }
    }
}
