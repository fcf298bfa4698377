/*
 * Handler that either relays dialog events or shows toasts, as fixed by the constructor through
 * mode. The no-argument constructor gives mode 0, in which obj carries a dialog click listener or
 * a dialog. In mode 0, owner must already hold a WeakReference to the dialog before a button
 * message arrives. The looper constructor gives mode 1, in which each message's data bundle holds
 * the text under "MESSAGE", toasted on the given activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.meltedor.appofficer63.SNA02010101;

import java.lang.ref.WeakReference;

public final class AlertMessageHandler extends Handler {
    public final int mode;
    public Object owner;

    public AlertMessageHandler() {
        this.mode = 0;
    }

    public AlertMessageHandler(SNA02010101 sna, Looper looper) {
        super(looper);
        this.mode = 1;
        this.owner = sna;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int i = message.what;
                // The three negative codes are DialogInterface's button constants, so the listener
                // is called as if that button were clicked; the weak reference yields null once
                // the dialog has been collected.
                if (i == -3 || i == -2 || i == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.owner).get(), message.what);
                    return;
                } else if (i == 1) {
                    ((DialogInterface) message.obj).dismiss();
                    return;
                } else {
                    // Any other what value is ignored.
                    return;
                }
            default:
                Bundle data = message.getData();
                // Duration 0 is Toast.LENGTH_SHORT; a missing MESSAGE key gives a null string.
                Toast.makeText((SNA02010101) this.owner, data.getString("MESSAGE"), 0).show();
                return;
        }
    }
}
