// Stand-in for Firebase messaging's token task: makes the device's messaging token and completes the waiting task.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class u4 implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final dw2 completion;

    public u4(FirebaseMessaging messaging, int kind, dw2 completion) {
        this.messaging = messaging;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            messaging.a(false);
            completion.complete(messaging.token);
        } catch (Exception e) {
            completion.complete(null);
        }
    }
}
