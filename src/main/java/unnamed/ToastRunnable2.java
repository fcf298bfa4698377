/*
 * Runnable that shows a long toast (duration 1 is Toast.LENGTH_LONG) in the context of the owner's
 * MapRescueDialog; mode 0 uses its own fixed text, any other mode asks the user to check the
 * network connection and retry.
 */
package unnamed;

import android.widget.Toast;

public final class ToastRunnable2 implements Runnable {
    public final int mode;
    public final TaskRunner2 owner;

    public ToastRunnable2(TaskRunner2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Toast.makeText(((MapRescueDialog) this.owner.owner).context, "", 1).show();
                return;
            default:
                Toast.makeText(((MapRescueDialog) this.owner.owner).context, "無網路連線，請確認是否有連到網路網路後，再試一次！", 1).show();
                return;
        }
    }
}
