package unnamed;

import android.widget.ArrayAdapter;

import com.meltedor.appofficer63.LGI02030101;

/**
 * Posted by DeviceTask once the car list is read: mode 0 shows the cars in the car spinner, mode 1
 * (no cars) says so under it.
 */
public final class CarListUiTask implements Runnable {
    public final DeviceTask task;
    public final int mode;

    public CarListUiTask(DeviceTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void run() {
        LGI02030101 activity = task.activity;
        if (mode == 0) {
            activity.carAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, activity.carList);
            activity.carAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.carSpinner.setAdapter(activity.carAdapter);
        } else {
            activity.errorView.setText("無車輛資料，請選擇人員模式");
        }
    }
}
