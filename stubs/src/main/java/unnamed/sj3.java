// Stand-in for Play services' task and messaging helpers: completed tasks, and the notification-open log.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public abstract class sj3 {

    /**
     * A task that failed with the exception.
     */
    public static q84 v(Exception exception) {
        q84 task = new q84();
        task.setException(exception);
        return task;
    }

    /**
     * A task completed with the bundle.
     */
    public static q84 w(Bundle bundle) {
        q84 task = new q84();
        task.setResult(bundle);
        return task;
    }

    /**
     * Notes that the user opened a notification; there is no analytics service here to tell.
     */
    public static void n(Intent intent) {
        VolleyLogger.log("FirebaseMessaging", "notification opened: " + intent);
    }
}
