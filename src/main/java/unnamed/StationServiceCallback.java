package unnamed;

import android.content.Intent;

import com.meltedor.appofficer63.HAN02010101new;
import com.meltedor.service.serviceReturnData;

/**
 * Callbacks of the case screen's drawer and exit. Kind 2 asks, once the token is fetched, for the
 * message folder (getCarMsgHistory, as the folder dialog does), whose unread count CallbackRouter
 * shows on the drawer's folder label. Kind 3 is told when leaving the app is confirmed and stops
 * the background service, as the other-org screen does.
 */
public final class StationServiceCallback implements CheckListCallback, LeaveListener {
    public final HAN02010101new activity;
    public final int kind;

    public StationServiceCallback(HAN02010101new activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResult(String token) {
        // Car roles read the car's folder under the car's name, others the member's (parameter 13).
        String owner = activity.roleType.contains("car") ? activity.carName : activity.appContext.getParam(13);
        String carFlag = activity.roleType.contains("car") ? "1" : "0";
        new ServiceRequest(7, activity.getApplicationContext(), owner, carFlag, token).enqueueEquipment(HAN02010101new.taskRunner, new CallbackRouter(23, this));
    }

    @Override
    public final void clear() {
        if (activity.isServiceRunning()) {
            activity.stopService(new Intent(activity, serviceReturnData.class));
        }
    }
}
