package unnamed;

import android.view.View;

import com.meltedor.appofficer63.LGI02010101;

/**
 * Updates the login screen after a login reply. Kinds 0 (S03), 5 (E02) and 6 (E03) show the
 * device message with the receive time; 3 (E05) and 4 (failed check) clear an earlier message;
 * 1, run after leaving training mode, puts the last account and password back in the inputs.
 */
public final class UiActionTask implements Runnable {
    public final LGI02010101 activity;
    public final int kind;

    public UiActionTask(LGI02010101 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LGI02010101 activity = this.activity;
        switch (kind) {
            case 0:
                showMessage("，裝置已自動登出", View.INVISIBLE);
                return;
            case 1: {
                // Runs on its own thread: the params are read here, the inputs set on the UI thread.
                final String account = activity.app.getParam(13);
                final String password = activity.app.getParam(29);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UiActionTask.this.activity.accountInput.setText(account);
                        UiActionTask.this.activity.passwordInput.setText(password);
                    }
                });
                return;
            }
            case 5:
                showMessage("，此裝置待指揮中心審核中，請稍後再登入。", View.VISIBLE);
                return;
            case 6:
                showMessage("，此裝置非本局認可合法裝置，裝置已封鎖，有問題請洽指揮中心管理者。", View.VISIBLE);
                return;
            default:
                activity.messageView.setVisibility(View.INVISIBLE);
                activity.devnoView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showMessage(String text, int devnoVisibility) {
        activity.messageView.setVisibility(View.VISIBLE);
        activity.messageView.setText("接收時間：" + activity.receiveTime + text);
        activity.devnoView.setVisibility(devnoVisibility);
        activity.devnoView.setText(activity.devno);
    }
}
