package unnamed;

import android.util.Pair;
import android.widget.Toast;

import com.meltedor.appofficer63.LGI02010101;

import java.util.ArrayList;

/**
 * The login that runs 600 ms after a tap on imgLogin or imgReLogin (TrackerRef kind 18); kind is
 * the login mode chosen (0 or 1). An empty account or password only asks for them. Otherwise the
 * ServletApp login (the same fields LGI02020101 posts again while it waits) is sent on a worker
 * thread and the reply goes to LGI02010101.handleLoginResult.
 */
public final class DelayedLoginTask implements Runnable {
    public final TrackerRef owner;
    public final int kind;

    public DelayedLoginTask(TrackerRef owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        final LGI02010101 activity = (LGI02010101) owner.target;
        String account = activity.accountInput.getText().toString();
        String password = activity.passwordInput.getText().toString();
        if (account.length() == 0 || password.length() == 0) {
            Toast.makeText(activity, "請輸入帳號密碼", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.account = account;
        activity.password = password;
        // Param 11 keeps the mode: LGI02020101 reads it back to post the same login again.
        activity.app.setParam(11, String.valueOf(kind));
        // User type 1 is a volunteer; an officer in mode 1 uses the special login.
        int userType = activity.userTypeSpinner.getSelectedItemPosition();
        String action = userType == 1 ? "vologin" : (kind == 1 ? "loginSpec" : "login");
        final ArrayList<Pair<String, String>> list = new ArrayList<>(7);
        list.add(new Pair<>("data", StringUtils.encode(action)));
        list.add(new Pair<>("acc", StringUtils.encode(account)));
        list.add(new Pair<>("psd", StringUtils.encode(password)));
        list.add(new Pair<>("devtyp", StringUtils.encode("1")));
        list.add(new Pair<>("devicetoken", StringUtils.encode((String) activity.app.config.value)));
        list.add(new Pair<>("devno", StringUtils.encode(activity.devno)));
        list.add(new Pair<>("streamid", StringUtils.encode("")));
        // A blocking post, so it runs off the UI thread; handleLoginResult posts its UI work back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = AppSettingsUtil.post(AppSettingsUtil.getApiUrl(activity.getApplicationContext(), "ApiAuthLogin"), list);
                LGI02010101.handleLoginResult(activity, StringUtils.decode(result));
            }
        }).start();
    }
}
