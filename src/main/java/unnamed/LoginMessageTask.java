package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.meltedor.appofficer63.LGI02020101;
import com.meltedor.appofficer63.LGI02030101;

/**
 * Handles one reply of the login the approval waiting screen repeats, on the UI thread. Kind 0 is
 * an answered login whose message is the reply's response code, as the login screen reads it:
 * Success opens the next screen, E03 and S03 return to login, any other code keeps waiting. Kinds
 * 1 (an ERR reply) and 2 (a "false" reply) show the message.
 */
public final class LoginMessageTask implements Runnable {
    public final LGI02020101 activity;
    public final String message;
    public final int kind;

    public LoginMessageTask(LGI02020101 activity, String message, int kind) {
        this.activity = activity;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            return;
        }
        if (message.equals("Success")) {
            activity.app.setParam(38, "Y");
            activity.app.setParam(33, "");
            try {
                activity.startActivity(new Intent(activity, LGI02030101.class));
                activity.finish();
            } catch (Exception e) {
            }
        } else if (message.equals("E03") || message.equals("S03")) {
            activity.returnToLogin(message);
        } else {
            activity.app.setParam(33, message);
        }
    }
}
