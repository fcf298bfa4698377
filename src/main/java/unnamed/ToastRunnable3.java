/*
 * Shows one of two long toasts in the context of the dialog reached through the owner's owner.
 * Kind 0 shows a no-such-device message, and any other kind shows a no-network-connection message
 * asking the user to retry. The owner's owner must be an OrgChartDialog, or the cast throws.
 */
package unnamed;

import android.widget.Toast;

public final class ToastRunnable3 implements Runnable {
    public final int kind;
    public final TaskRunner2 owner;

    public ToastRunnable3(TaskRunner2 a, int b) {
        this.kind = b;
        this.owner = a;
    }


    @Override
    public void run() {

        switch(kind) {
            case 0:
                Toast.makeText(((OrgChartDialog)this.owner.owner).context, "查無此裝置", Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(((OrgChartDialog)this.owner.owner).context, "無網路連線，請確認是否有連到網路網路後，再試一次！", Toast.LENGTH_LONG).show();
                break;
        }


    }
}
