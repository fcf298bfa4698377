package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Stateless helper whose kind picks its role: a coroutine context key (8, 25), the cancel button
 * of a choice dialog (1), the radio listener of a change-leader dialog that edits no radios (19),
 * the analytics event logger used until analytics is connected (26), a payload encoding name.
 */
public final class Clock3 implements ErrorListener, ActionHandlerC, RadioUpdateListener, NotificationHandler {
    public final int kind;

    public Clock3(int kind) {
        this.kind = kind;
    }

    /**
     * Cancel: the dialog dismisses itself after every button, so nothing else is done.
     */
    @Override
    public final void onSuccess2() {
    }

    /**
     * The radio numbers are not sent from this dialog; it only changes the leader.
     */
    @Override
    public final void sendUpdate(String groupId, String stationId, String token, String leaderRadio, String areaRadio) {
    }

    /**
     * Without analytics the event is dropped and only logged.
     */
    @Override
    public final void onSavedState(Bundle bundle) {
        Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
