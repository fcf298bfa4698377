/*
 * Dialog for picking one of several report options and sending the result. Each option button
 * calls selectType, which records the type, builds reportText as baseText plus that option's fixed
 * suffix, highlights the chosen button with btn_circle2 and resets the rest to btn_circle, then
 * refreshes the title. The confirm button sends reportText plus any typed text, along with the
 * chosen type, through the controller's callback chain to a ReportPresenter, which queues a
 * location-tagged report and a vehicle status update before the dialog closes. The constructor
 * only passes the context to Dialog, so context, baseText and controller are filled in separately.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.meltedor.appofficer.R;

public final class MemoSelectDialog extends Dialog implements View.OnClickListener {
    public String baseText;
    /**
     * Used by onCreate for window sizing and by toasts and drawables; the constructor does not
     * assign it, so it must be set before the dialog is shown.
     */
    public Context context;
    public CallbackDispatcher4 controller;
    public EditText otherEditText;
    public TextView optionButton1;
    public TextView optionButton2;
    public TextView optionButton3;
    public TextView optionButton4;
    public TextView optionButton5;
    public TextView optionButton6;
    public String reportText;
    /**
     * -1 means no option is chosen and blocks confirmation; the field starts at 0, so that check
     * applies only once -1 has been stored.
     */
    public int selectedType;
    public TextView titleTextView;

    public MemoSelectDialog(Context context) {
        super(context);
    }

    /**
     * Types 0 and 2 to 6 each highlight exactly one button: 0 the first, and 2 to 6 the second
     * through sixth. Type 7 sets its suffix but leaves every button unhighlighted. Any other
     * value, such as 1, only updates selectedType and keeps the previous reportText and
     * backgrounds.
     */
    public final void selectType(int type) {
        String baseText = this.baseText;
        Context context = this.context;
        this.selectedType = type;
        if (type != 0) {
            if (type == 2) {
                this.reportText = UiUtils.concat(baseText, "[返隊後]回報[清消]");
                this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle2));
                this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle));
            } else if (type == 3) {
                this.reportText = UiUtils.concat(baseText, "");
                this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle2));
                this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle));
            } else if (type == 4) {
                this.reportText = UiUtils.concat(baseText, "[返隊後]回報[加油]");
                this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle2));
                this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle));
            } else if (type == 5) {
                this.reportText = UiUtils.concat(baseText, "[返隊後]回報[人員交接]");
                this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle2));
                this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle));
            } else if (type == 6) {
                this.reportText = UiUtils.concat(baseText, "[返隊後]回報[其他]");
                this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle2));
            } else if (type == 7) {
                this.reportText = UiUtils.concat(baseText, "[返隊後]回報[塞車]");
                this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle));
                this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle));
            }
        } else {
            this.reportText = UiUtils.concat(baseText, "[返隊後]回報[可派遣]");
            this.optionButton1.setBackground(context.getDrawable(R.drawable.btn_circle2));
            this.optionButton2.setBackground(context.getDrawable(R.drawable.btn_circle));
            this.optionButton3.setBackground(context.getDrawable(R.drawable.btn_circle));
            this.optionButton4.setBackground(context.getDrawable(R.drawable.btn_circle));
            this.optionButton5.setBackground(context.getDrawable(R.drawable.btn_circle));
            this.optionButton6.setBackground(context.getDrawable(R.drawable.btn_circle));
        }
        // Runs for every type, including ones that changed nothing, passing the fixed prompt, the
        // current reportText and titleTextView to UiUtils.appendAndShow.
        UiUtils.appendAndShow(new StringBuilder("返隊後可設定為可派遣，如有其他任務請選擇任務，將回報："), this.reportText, this.titleTextView);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = view.getId();
        // Button ids map to types as follows: btnTV1 to 0, btnTV2 through btnTV5 to 2 through 5,
        // and btnTV7 to 6. No button here selects 1 or 7.
        if (id == R.id.imgBtnDismissPopup) {
            dismiss();
        } else if (id == R.id.btnTV1) {
            selectType(0);
        } else if (id == R.id.btnTV2) {
            selectType(2);
        } else if (id == R.id.btnTV3) {
            selectType(3);
        } else if (id == R.id.btnTV4) {
            selectType(4);
        } else if (id == R.id.btnTV5) {
            selectType(5);
        } else if (id == R.id.btnTV7) {
            selectType(6);
        } else if (id == R.id.btnYes) {
            // The type is read before dispatch and is later sent as the vehicle status code.
            int i = this.selectedType;
            if (i == -1) {
                Toast.makeText(this.context, "", Toast.LENGTH_LONG).show();
                return;
            }
            CallbackDispatcher4 callbackDispatcher4 = this.controller;
            String str = this.reportText;
            String obj = this.otherEditText.getText().toString();
            // The controller must lead through DispatchCallback, ActionDispatcher2 and
            // StatusReportCallback targets in that order; any other chain fails here with
            // ClassCastException.
            DispatchCallback dispatchCallback = (DispatchCallback) callbackDispatcher4.target;
            String str2 = "";
            // str2 ends up holding the typed text, which goes after reportText in the message
            // body; reportText "A" with typed "b" gives "Ab".
            if (obj.length() > 0) {
                str2 = str2.concat(obj);
            }
            ActionDispatcher2 actionDispatcher = (ActionDispatcher2) dispatchCallback.target;
            StatusReportCallback statusReportCallback = (StatusReportCallback) actionDispatcher.target;
            ReportPresenter reportPresenter = ((StatusReportCallback) actionDispatcher.target).owner;
            String caseNumber = reportPresenter.caseNo;
            String reportDeptCode = reportPresenter.deptNo;
            String messageBody = UiUtils.concat(str, str2);
            ReportPresenter reportPresenter2 = statusReportCallback.owner;
            RequestQueue queue = reportPresenter2.queue;
            BaseActivity2 activity = reportPresenter2.activity;
            // First request: fetchLocation with a ReportCallback2 carrying the queue, activity,
            // case number, department and message body.
            reportPresenter2.app.fetchLocation(queue, new ReportCallback2(0, queue, activity, caseNumber, reportDeptCode, messageBody));
            ReportPresenter reportPresenter3 = statusReportCallback.owner;
            // Second request: vehicle status with the chosen type and only the raw typed text, not
            // reportText, plus the presenter's account, station and listener data. Both requests
            // are queued before the dialog closes.
            MapUtils.enqueueVehicleStatus(reportPresenter3.queue, reportPresenter3.account, reportPresenter3.caseNo, i, obj, reportPresenter3.deptNo, reportPresenter3.category, reportPresenter3.stationNo, reportPresenter3.activity, reportPresenter3.remark, 0, reportPresenter3.listener, reportPresenter3.app);
            dismiss();
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView or
        // the window rejects it.
        requestWindowFeature(1);
        setContentView(R.layout.custom_dialog_select_memo);
        Context context = this.context;
        // Sizes the window to 70% of screen width and height, truncated to ints; a 1080x1920
        // screen gives 756x1344.
        getWindow().setLayout((int) (((double) context.getResources().getDisplayMetrics().widthPixels) * 0.7d), (int) (((double) context.getResources().getDisplayMetrics().heightPixels) * 0.7d));
        ((ImageButton) findViewById(R.id.imgBtnDismissPopup)).setOnClickListener(this);
        this.otherEditText = (EditText) findViewById(R.id.other_et);
        this.titleTextView = (TextView) findViewById(R.id.titleTV);
        this.optionButton1 = (TextView) findViewById(R.id.btnTV1);
        this.optionButton2 = (TextView) findViewById(R.id.btnTV2);
        this.optionButton3 = (TextView) findViewById(R.id.btnTV3);
        this.optionButton4 = (TextView) findViewById(R.id.btnTV4);
        this.optionButton5 = (TextView) findViewById(R.id.btnTV5);
        // The sixth option is the btnTV7 view, which onClick maps to type 6.
        this.optionButton6 = (TextView) findViewById(R.id.btnTV7);
        this.optionButton1.setOnClickListener(this);
        this.optionButton2.setOnClickListener(this);
        this.optionButton3.setOnClickListener(this);
        this.optionButton4.setOnClickListener(this);
        this.optionButton5.setOnClickListener(this);
        this.optionButton6.setOnClickListener(this);
        ((Button) findViewById(R.id.btnYes)).setOnClickListener(this);
    }
}
