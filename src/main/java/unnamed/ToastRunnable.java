/*
 * Shows a long toast on the owner's activity. messageType 0 shows the fixed message below; any
 * other value shows a message saying there is no network connection and asking the user to check
 * the network and try again.
 */
package unnamed;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final int messageType;
    public final CaseActionRunnable owner;

    public ToastRunnable(CaseActionRunnable caseActionRunnable, int i) {
        this.messageType = i;
        this.owner = caseActionRunnable;
    }

    @Override
    public final void run() {
        // The 1 passed to makeText is Toast.LENGTH_LONG.
        switch (this.messageType) {
            case 0:
                Toast.makeText(this.owner.activity, "\u67e5\u7121\u6b64\u88dd\u7f6e", 1).show();
                return;
            default:
                Toast.makeText(this.owner.activity, "無網路連線，請確認是否有連到網路網路後，再試一次！", 1).show();
                return;
        }
    }
}
