/*
 * Dialog that shows a list of rescue amounts and a set of case text fields, and sends two date
 * values to the server. The constructor checks its arguments, reads starting values from
 * dataSource.getParam, and builds the confirmation dialog, click handler and text watchers before
 * any view exists. onCreate then inflates the layout, binds the views, attaches those listeners
 * and enqueues a first request on dataSource. onStart calls fetchRescueAmounts on every start, and
 * onStop empties pendingOperations. submitFireCtlTime and submitFireFotTime each add one
 * CaseLogRequest to requestQueue carrying a Date formatted as yyyyMMddHHmmss.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.zallalio.fire.dept.handle_report.HandleReportModel;
import com.zallalio.fire.dept.rescue_amount.RescueAmountModel;
import com.zallalio.fire.dept.rescue_amount.RescueAmountOperation;
import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;

public final class RescueAmountDialog extends BaseDialog {

    public static final Companion Companion = new Companion();
    public final String caseId;
    /**
     * Filled from dataSource.getParam(7); onCreate replaces a null value with an empty string.
     */
    public String fireCtlTimeValue;
    /**
     * Filled from getParam(6); unlike fireCtlTimeValue, it is left null if the parameter is null.
     */
    public String fireFotTimeValue;
    /**
     * The date sent by submitFireCtlTime; it starts out as the very same object as fireFotDate.
     */
    public Date fireCtlDate;
    public Date fireFotDate;

    public RescueAmountModel rescueAmountModel;
    public HandleReportModel handleReportModel;

    public final String reportNo;
    public ListView rescueAmountList;
    public EditText fireTypeInput;
    public EditText fireLossDescInput;
    public EditText fireLossMoneyInput;
    public EditText fireCtlTimeInput;
    public EditText fireFotTimeInput;

    public EditText burnStateInput;
    public EditText commentInput;

    public String logUserName;
    /**
     * Final and set to true by the constructor; onCreate reads it to set the title and the enabled
     * state of the burn state and comment inputs.
     */
    public final boolean isEditable;
    public final boolean isAmended;
    public final COM02010101 dataSource;
    public final SerializableState dialogCallback;
    public final i91 resultHandler;
    public final ClipboardManager clipboardManager;
    public final RescueAmountActionHandler clickHandler;
    public final AlertDialogInstance confirmDialog;
    public final RescueTextWatcher burnStateWatcher;
    public final RescueTextWatcher commentWatcher;
    /**
     * Raw LinkedList owned by this dialog and emptied in onStop.
     */
    public final LinkedList pendingOperations;
    /**
     * Read once from getParam(8) and never reassigned.
     */
    public final String burnStateValue;

    static {
        ClassRefs.classOf(RescueAmountDialog.class).simpleName();
    }

    public RescueAmountDialog(Context context, String caseId, String reportNo, boolean isAmended, COM02010101 officerApplication,
                              SerializableState dialogCallback, i91 resultHandler) {
        super(context);
        // Each getClass() call throws NullPointerException for a null argument before any field is
        // assigned.
        context.getClass();
        caseId.getClass();
        reportNo.getClass();
        officerApplication.getClass();
        dialogCallback.getClass();
        resultHandler.getClass();

        this.isEditable = true;
        this.caseId = caseId;
        this.reportNo = reportNo;
        this.isAmended = isAmended;
        this.dataSource = officerApplication;
        this.dialogCallback = dialogCallback;
        this.resultHandler = resultHandler;

        Object systemService = context.getSystemService("clipboard");
        // The clipboard service must exist; a null result throws at this check.
        systemService.getClass();
        this.clipboardManager = (ClipboardManager) systemService;
        this.pendingOperations = new LinkedList();
        this.fireCtlTimeValue = officerApplication.getParam(7);
        this.fireFotTimeValue = officerApplication.getParam(6);
        this.burnStateValue = officerApplication.getParam(8);
        this.fireFotDate = Formats.epoch;

        // Both date fields now refer to one Date object until either is reassigned.
        this.fireCtlDate = this.fireFotDate;

        // The confirmation dialog is built once here and reused. Its positive button goes to a
        // ChoiceClickListener bound to this dialog, its negative button to a DialogClickAction.
        MultiModeHandler multiModeHandler = new MultiModeHandler(context);
        DialogParams p = (DialogParams) multiModeHandler.data;
        p.title = "本次修改總結";
        ChoiceClickListener choiceClickListener = new ChoiceClickListener(this, 3, context);
        p.positiveText = "確認送出";
        p.positiveListener = choiceClickListener;
        DialogClickAction cancelClickListener = new DialogClickAction(8);
        p.negativeText = "取消";
        p.negativeListener = cancelClickListener;
        this.confirmDialog = multiModeHandler.create();

        // The click handler and both watchers exist before onCreate. onCreate attaches watcher
        // mode 0 to the burn state input and mode 1 to the comment input, and routes four buttons
        // through the click handler.
        this.clickHandler = new RescueAmountActionHandler(this, context, 0);
        this.burnStateWatcher = new RescueTextWatcher(this, 0);
        this.commentWatcher = new RescueTextWatcher(this, 1);
    }

    /**
     * Tallies operations per position, starting from 0: ordinal 0 adds one and ordinal 1 subtracts
     * one. For example, positions 2 (ordinal 0), 2 (0), 2 (1) and 5 (1) give {2=1, 5=-1}, with
     * keys in first-seen order because of the LinkedHashMap. An empty list yields an empty map.
     * Any other ordinal calls Log2.unreachable, and the method then returns null.
     */
    public static Map netCountsByPosition(final LinkedList operations) {
        Map<Integer, Integer> map = new LinkedHashMap<>();

        for (RescueAmountOperation op : (LinkedList<RescueAmountOperation>) operations) {
            Integer current = map.get(op.getPosition());
            int count = current != null ? current : 0;
            Integer position = op.getPosition();
            switch (op.getOperator().ordinal()) {
                case 0:
                    count++;
                    break;
                case 1:
                    count--;
                    break;
                default:
                    Log2.unreachable();
                    return null;
            }
            map.put(position, count);
        }
        // The tally is returned through MapFactory.toReadOnly rather than as the working map.
        return MapFactory.toReadOnly(map);
    }


    /**
     * Queues a TaskDispatcher3 that pairs RescueAmountTask mode 0 with DispatchFunction 15 on
     * dataSource with requestQueue. onStart calls this on every start, so each start queues
     * another request.
     */
    public final void fetchRescueAmounts() {
        RescueAmountTask rescueAmountTask = new RescueAmountTask(this, 0);
        DispatchFunction dispatchFunction = new DispatchFunction(15);
        TaskDispatcher3 taskDispatcher3 = new TaskDispatcher3(this, rescueAmountTask, dispatchFunction, 14);
        this.dataSource.enqueue(requestQueue, taskDispatcher3);
    }


    /**
     * Posts fireCtlDate to /rescueAmount/updateRecFireCase under the base URL from ApiPaths. The
     * CaseLogRequest uses mode 0, and its two adapters, tagged 21 and 22, wrap RescueAmountTask
     * modes 6 and 7.
     */
    public final void submitFireCtlTime() {

        Calendar calendar = Calendar.getInstance();
        DataHolder2 dataHolder2 = new DataHolder2();
        String format = String.format("%04d", Arrays.copyOf(new Object[]{calendar.get(Calendar.YEAR)}, 1));
        // Calendar.MONTH counts from 0, so one is added; the third month reads 2 and is formatted
        // as 03.
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.MONTH) + 1}, 1));
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.DAY_OF_MONTH)}, 1));
        String format4 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.HOUR_OF_DAY)}, 1));
        String format5 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.MINUTE)}, 1));
        dataHolder2.value = JsonTokens.builderOf5(format, format2, format3, format4, format5).append(String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.SECOND)}, 1))).toString();
        Calendar.getInstance().setTime(this.fireCtlDate);
        String format6 = new SimpleDateFormat("yyyyMMddHHmmss").format(this.fireCtlDate);
        format6.getClass();
        // The request carries fireCtlDate in yyyyMMddHHmmss form in the default time zone; a time
        // of 09:05:07 ends the string with 090507.
        dataHolder2.value = format6;

        RescueAmountTask rescueAmountTask = new RescueAmountTask(this, 6);
        RescueAmountTask rescueAmountTask2 = new RescueAmountTask(this, 7);
        Context context = getContext();
        String str = ApiPaths.getBaseUrl(context).concat("/rescueAmount/updateRecFireCase");
        TypedCallbackAdapter typedCallbackAdapter = new TypedCallbackAdapter(21, rescueAmountTask);
        TypedCallbackAdapter typedCallbackAdapter2 = new TypedCallbackAdapter(22, rescueAmountTask2);
        CaseLogRequest caseLogRequest = new CaseLogRequest(this, dataHolder2, str, typedCallbackAdapter, typedCallbackAdapter2, 0);
        Objects.toString(dataHolder2.value);
        requestQueue.add(caseLogRequest);
    }


    /**
     * Mirrors submitFireCtlTime for fireFotDate on the same endpoint. It differs only in
     * RescueAmountTask modes 2 and 3, adapter tags 19 and 20, and CaseLogRequest mode 1.
     */
    public final void submitFireFotTime() {

        Calendar calendar = Calendar.getInstance();
        DataHolder2 dataHolder2 = new DataHolder2();
        String format = String.format("%04d", Arrays.copyOf(new Object[]{calendar.get(Calendar.YEAR)}, 1));
        String format2 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.MONTH) + 1}, 1));
        String format3 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.DAY_OF_MONTH)}, 1));
        String format4 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.HOUR_OF_DAY)}, 1));
        String format5 = String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.MINUTE)}, 1));
        dataHolder2.value = JsonTokens.builderOf5(format, format2, format3, format4, format5).append(String.format("%02d", Arrays.copyOf(new Object[]{calendar.get(Calendar.SECOND)}, 1))).toString();
        Calendar.getInstance().setTime(this.fireFotDate);
        String format6 = new SimpleDateFormat("yyyyMMddHHmmss").format(this.fireFotDate);
        format6.getClass();
        // As in submitFireCtlTime, the value sent is the date formatted as yyyyMMddHHmmss in the
        // default time zone.
        dataHolder2.value = format6;

        RescueAmountTask rescueAmountTask = new RescueAmountTask(this, 2);
        RescueAmountTask rescueAmountTask2 = new RescueAmountTask(this, 3);
        Context context = getContext();
        String str3 = ApiPaths.getBaseUrl(context).concat("/rescueAmount/updateRecFireCase");
        TypedCallbackAdapter typedCallbackAdapter = new TypedCallbackAdapter(19, rescueAmountTask);
        TypedCallbackAdapter typedCallbackAdapter2 = new TypedCallbackAdapter(20, rescueAmountTask2);
        CaseLogRequest caseLogRequest = new CaseLogRequest(this, dataHolder2, str3, typedCallbackAdapter, typedCallbackAdapter2, 1);
        requestQueue.add(caseLogRequest);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView or
        // the window rejects it.
        requestWindowFeature(1);
        setContentView(R.layout.custom_dialog_rescue_amount);
        initWindow();

        View findViewById = findViewById(R.id.tvSurvivorSummaryReportTitle);
        findViewById.getClass();
        TextView textView = (TextView) findViewById;
        // The layout's own title text is kept unless the dialog is read-only.
        if (!this.isEditable) {
            textView.setText("搶救情形");
        }

        View findViewById2 = findViewById(R.id.imgBtnDismissPopup);
        findViewById2.getClass();
        ((ImageButton) findViewById2).setOnClickListener(new ClickHandler(13, this));

        View findViewById3 = findViewById(R.id.lvRescueAmount);
        findViewById3.getClass();
        this.rescueAmountList = (ListView) findViewById3;

        View findViewById4 = findViewById(R.id.etBurnState);
        findViewById4.getClass();
        this.burnStateInput = (EditText) findViewById4;
        this.burnStateInput.addTextChangedListener(this.burnStateWatcher);

        View findViewById5 = findViewById(R.id.etComment);
        findViewById5.getClass();
        this.commentInput = (EditText) findViewById5;
        this.commentInput.addTextChangedListener(this.commentWatcher);

        View findViewById6 = findViewById(R.id.btnSend);
        findViewById6.getClass();
        ((Button) findViewById6).setOnClickListener(new ClickDispatcher(this.clickHandler, 19));

        View findViewById7 = findViewById(R.id.btnHandleReport);
        findViewById7.getClass();
        ((Button) findViewById7).setOnClickListener(new ClickDispatcher(this.clickHandler, 20));

        View findViewById8 = findViewById(R.id.etFireCtlTime);
        findViewById8.getClass();
        this.fireCtlTimeInput = (EditText) findViewById8;

        View findViewById9 = findViewById(R.id.etFireFotTime);
        findViewById9.getClass();
        this.fireFotTimeInput = (EditText) findViewById9;

        View findViewById10 = findViewById(R.id.btnFireCtlTime);
        findViewById10.getClass();
        ((Button) findViewById10).setOnClickListener(new ClickDispatcher(this.clickHandler, 21));

        View findViewById11 = findViewById(R.id.btnFireFotTime);
        findViewById11.getClass();
        ((Button) findViewById11).setOnClickListener(new ClickDispatcher(this.clickHandler, 18));

        View findViewById12 = findViewById(R.id.etFireType);
        findViewById12.getClass();
        this.fireTypeInput = (EditText) findViewById12;

        View findViewById13 = findViewById(R.id.etFireLossDes);
        findViewById13.getClass();
        this.fireLossDescInput = (EditText) findViewById13;

        View findViewById14 = findViewById(R.id.etFireLossMoney);
        findViewById14.getClass();
        this.fireLossMoneyInput = (EditText) findViewById14;

        // Gives the control time an empty-string default when getParam(7) returned null.
        if (this.fireCtlTimeValue == null) {
            this.fireCtlTimeValue = "";
        }
        // The burn state and comment inputs are enabled exactly when isEditable is true.
        if (!this.isEditable) {

            if (this.burnStateInput == null) {
                Checks2.throwUninitialized("etBurnState");
                throw null;
            }
            this.burnStateInput.setEnabled(false);

            if (this.commentInput == null) {
                Checks2.throwUninitialized("etComment");
                throw null;
            }
            this.commentInput.setEnabled(false);
        } else {

            if (this.burnStateInput == null) {
                Checks2.throwUninitialized("etBurnState");
                throw null;
            }
            this.burnStateInput.setEnabled(true);

            if (this.commentInput == null) {
                Checks2.throwUninitialized("etComment");
                throw null;
            }
            this.commentInput.setEnabled(true);
        }

        // Queues a request pairing RescueAmountTask mode 8 with DispatchFunction 16 each time the
        // dialog is created. onCreate runs before onStart on the first show, so this request is
        // queued ahead of that start's fetchRescueAmounts request.
        RescueAmountTask rescueAmountTask = new RescueAmountTask(this, 8);
        DispatchFunction dispatchFunction = new DispatchFunction(16);
        TaskDispatcher3 taskDispatcher3 = new TaskDispatcher3(this, rescueAmountTask, dispatchFunction, 15);
        this.dataSource.enqueue(requestQueue, taskDispatcher3);
    }

    @Override
    public final void onStart() {
        fetchRescueAmounts();
    }

    @Override
    public final void onStop() {
        // Emptying the list here means a dialog shown again starts with no operations left over
        // from the earlier showing.
        this.pendingOperations.clear();
    }

    /** The Kotlin companion of this screen; it has no members. */
    public static final class Companion {
    }
}
