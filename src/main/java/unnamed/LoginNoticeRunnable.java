package unnamed;

import com.meltedor.appofficer63.LGI02010101;

/**
 * Shows the device message of a refused volunteer login on the login screen: kind 0 for E02,
 * 1 for E03 and 2 for S03, the same messages the regular login shows through UiActionTask.
 */
public final class LoginNoticeRunnable implements Runnable {
    public final NotificationPayload owner;
    public final int kind;

    public LoginNoticeRunnable(NotificationPayload owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LGI02010101 activity = (LGI02010101) ((DispatchCallback) owner.payload).activity;
        // UiActionTask kinds: 5 is E02, 6 is E03 and 0 is S03.
        int uiKind = kind == 0 ? 5 : kind == 1 ? 6 : 0;
        new UiActionTask(activity, uiKind).run();
    }
}
