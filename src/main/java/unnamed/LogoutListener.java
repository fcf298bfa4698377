package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.meltedor.appofficer63.LGI02010101;

/**
 * Logout button of a station screen's summary popup (mode 0 the brigade screen, 1 the group watch
 * screen): after a confirmation the app returns to the login screen, closing every other screen.
 */
public final class LogoutListener implements View.OnClickListener, DialogInterface.OnClickListener {
    public final View popupView;
    public final int mode;

    public LogoutListener(View popupView, int mode) {
        this.popupView = popupView;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(view.getContext())
                .setTitle("注意")
                .setMessage("確定登出？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setCancelable(false)
                .setPositiveButton("確定", this)
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = popupView.getContext();
        Intent intent = new Intent(context, LGI02010101.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
