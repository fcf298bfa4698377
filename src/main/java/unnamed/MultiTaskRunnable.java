/*
 * Runnable serving three unrelated jobs, with the constructor used deciding kind and how the
 * shared fields are read. The Handler constructor makes a countdown that updates a button every
 * second and re-posts itself. The CallbackHolder constructor delivers an HTTP failure to a
 * listener. The CallbackTask constructor finishes a service job and passes its intent on. count
 * holds the remaining seconds, a status code or a start id, depending on kind.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.widget.Button;

import com.meltedor.appofficer.R;

import java.util.Map;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Not final because the countdown decrements it on every tick; the other kinds only read it.
     */
    public int count;
    public final Object handler;
    public final int kind;
    public final Object payload;
    public final Object target;

    public MultiTaskRunnable(CallbackHolder callbackHolder, int statusCode, Exception error, byte[] body, Map headers) {
        this.kind = 1;
        this.target = callbackHolder;
        this.count = statusCode;
        this.handler = error;
        this.payload = body;
    }

    @Override
    public final void run() {
        int i = this.count;
        switch (this.kind) {
            case 0:
                GroupWatchAdapter groupWatchAdapter = (GroupWatchAdapter) this.payload;
                Button button = (Button) this.target;
                String formatDuration = GroupWatchAdapter.formatDuration(i);
                button.setText(formatDuration);
                // Blink the text between black and red while the countdown shows zero
                if (formatDuration.contains("00:00")) {
                    if (groupWatchAdapter.changed) {
                        groupWatchAdapter.changed = false;
                        button.setTextColor(-16777216);
                    } else {
                        groupWatchAdapter.changed = true;
                        button.setTextColor(-65536);
                    }
                }
                // At or below zero the button gets the libu_r background, and from 1 to 299 it
                // gets libu_p, so a count of 300 or more keeps its current background.
                if (i <= 0) {
                    button.setBackgroundResource(R.drawable.libu_r);
                }
                int i2 = this.count;
                if (i2 > 0 && i2 < 300) {
                    button.setBackgroundResource(R.drawable.libu_p);
                }
                this.count--;
                ((Handler) this.handler).postDelayed(this, 1000L);
                return;
            case 1:
                ((ResponseCallback) ((CallbackHolder) this.target).listener).onFailure(i, (Exception) this.handler, (byte[]) this.payload);
                return;
            default:
                AppLogger appLogger = (AppLogger) this.handler;
                Intent intent = (Intent) this.payload;
                Service service = (Service) ((CallbackTask) this.target).payload;
                JobServiceHandler jobServiceHandler = (JobServiceHandler) service;
                // Only when onStopJob returns true for this start id are the completion messages
                // logged and the intent handed to onHandleIntent; otherwise nothing happens.
                if (jobServiceHandler.onStopJob(i)) {
                    appLogger.debug.logValue(Integer.valueOf(i), "Local AppMeasurementService processed last upload request. StartId");
                    // This second logger comes from AppMeasurementContext.getInstance for this
                    // service, not from the logger passed to the constructor.
                    AppLogger appLogger2 = AppMeasurementContext.getInstance(service, null, null, null).logger;
                    AppMeasurementContext.checkLogger(appLogger2);
                    appLogger2.debug.log("Completed wakeful intent.");
                    jobServiceHandler.onHandleIntent(intent);
                    return;
                }
                return;
        }
    }

    public MultiTaskRunnable(CallbackTask callbackTask, int i, AppLogger appLogger, Intent intent) {
        this.kind = 2;
        this.target = callbackTask;
        this.count = i;
        this.handler = appLogger;
        this.payload = intent;
    }

    public MultiTaskRunnable(GroupWatchAdapter groupWatchAdapter, Button button, Handler handler, int i) {
        this.kind = 0;
        this.payload = groupWatchAdapter;
        this.target = button;
        this.handler = handler;
        this.count = i;
    }
}
