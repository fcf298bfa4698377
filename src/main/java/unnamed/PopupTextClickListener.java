package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.view.View;

import com.meltedor.appofficer63.HAN02010101_otherorg;

/**
 * Taps on the other-org screen's menu texts. Kind 0 (the version text) shows or hides the test
 * message row; kind 1 (the test message) shows a local test dispatch alert with its sound, as the
 * case screen's test message does.
 */
public final class PopupTextClickListener implements View.OnClickListener {
    public final HAN02010101_otherorg activity;
    public final int kind;

    public PopupTextClickListener(HAN02010101_otherorg activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            View row = activity.msgTestLayout;
            row.setVisibility(row.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return;
        }
        AlertBuilder alert = new AlertBuilder(activity, activity.app);
        alert.reset();
        alert.setTitleText("[測試]義消派遣令");
        alert.setMessageText("[測試]案類：其他-其他，案發地點：範例市範例區示範路100號");
        RingtoneManager.getRingtone(activity.getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        alert.setPositiveButton(0, "接受派遣");
        alert.setNegativeButton(0, "取消");
        alert.setNeutralButton(8, "取消派遣令");
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alert.show();
    }
}
