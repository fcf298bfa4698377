/*
 * Builds its view in onCreate: it sizes the window and wires the close image button and the
 * confirm text to the same onClick, which tells them apart by view id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.meltedor.appofficer.R;

/**
 * Shown after leaving the hospital was reported: tells the minutes the car stays unavailable after
 * it returns. Confirm tells the callback (onSuccess2); any click closes the dialog.
 */
public final class ReportSuccessDialog extends Dialog implements View.OnClickListener {
    public final Context context;
    public final int minutes;
    public final StatusListener callback;

    public ReportSuccessDialog(Context context, int minutes, StatusListener callback) {
        super(context);
        this.context = context;
        this.minutes = minutes;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.btnTV1) {
            callback.onSuccess2();
        }
        // Runs for both buttons and after any callback, so the dialog closes whether or not
        // confirm was pressed.
        dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog_alert);
        // The window is 70% of the screen each way. For example, a 1080-pixel-wide screen gives
        // 1080 * 0.70 = 756 pixels, and the int cast drops any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.70);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);
        getWindow().setLayout(width, height);
        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tvMainTitle)).setText("人車狀態回報");
        ((TextView) findViewById(R.id.titleTV)).setText("[離院]回報成功，返隊後不可派遣時間" + minutes + "分鐘");
        // Confirm shares this listener, and onClick tells it from the close button by its id.
        findViewById(R.id.btnTV1).setOnClickListener(this);
    }
}
