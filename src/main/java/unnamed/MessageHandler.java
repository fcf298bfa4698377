/*
 * Reports the result of a check-in request for a VolunteerCheckInFragment. Errors become short
 * toasts, and success shows a confirmation dialog. Both kinds handle onError the same way, and
 * onError2 only checks its argument for null.
 */
package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

public final class MessageHandler implements ResultCallback, StatusListener {
    public final int kind;
    public final VolunteerCheckInFragment fragment;

    public MessageHandler(VolunteerCheckInFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onError(String message) {
        int i = this.kind;
        VolunteerCheckInFragment fragment = this.fragment;
        // A null message throws NullPointerException here, before any toast is shown.
        message.getClass();
        switch (i) {
            case 0:
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getHostContext(), message, 0).show();
                return;
            default:
                Toast.makeText(fragment.getHostContext(), message, 0).show();
                return;
        }
    }

    @Override
    public void onSuccess2() {
        // The dialog is built on the fragment's host context, and its single positive button uses
        // DialogClickAction(7).
        new AlertDialog.Builder(this.fragment.getHostContext()).setMessage("報到回報完成，請找現場消防人員完成報到手續！").setTitle("義消報到").setPositiveButton("確認", new DialogClickAction(7)).show();
    }

    @Override
    public void onError2(String message) {
        message.getClass();
    }
}
