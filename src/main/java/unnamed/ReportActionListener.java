/*
 * Handles the case-report dialog's actions with two behaviours chosen by kind. A kind 1 instance
 * reacts to clicks on the send button and three switches; a kind 0 instance is the success
 * callback of the recommend-terminate request. Clicks either start location-backed tasks through
 * the app object, post a switch request to the report endpoint, or dismiss the dialog. After a
 * successful update with the switch still on and a case type containing "car", the callback opens
 * a record dialog filled from the app's parameters. Both paths read widgets from the shared
 * CaseParams and stop through throwUninitialized when a needed widget or field is unset.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import com.meltedor.appofficer.R;
import com.meltedor.appofficer63.COM02010101;

import java.util.ArrayList;

public final class ReportActionListener implements Function2 {
    public final Context context;
    /**
     * Set only by which constructor runs. The (CaseParams, Context) order gives 1 and the
     * (Context, CaseParams) order gives 0, so swapping the argument order changes behaviour.
     */
    public final int kind;
    /**
     * Dialog state that both branches read: widgets, the app object, request queues and the car
     * number.
     */
    public final CaseParams owner;

    public ReportActionListener(CaseParams caseParams, Context context) {
        this.kind = 1;
        this.owner = caseParams;
        this.context = context;
    }

    /**
     * Every path returns Unit. In kind 0 obj is the String response; otherwise it is the clicked
     * View.
     */
    @Override
    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        CaseParams caseParams = this.owner;
        switch (this.kind) {
            // Kind 0 runs after the markAsRecommendTerminate post succeeds. The response must be a
            // non-null String, since getClass throws on null, but its content is not read; only
            // the switch state decides what follows.
            case 0:
                ((String) obj).getClass();
                Toast.makeText(context, "更新建議結案狀態成功!!", 1).show();
                CompoundButton recommendButton = caseParams.swhRecommendTerminate;
                if (recommendButton == null) {
                    AppUtils.throwUninitialized("swhRecommendTerminate");
                    throw null;
                } else if (recommendButton.isChecked()) {
                    COM02010101 caseApp = caseParams.app;
                    String param = caseApp.getParam(14);
                    param.getClass();
                    // The title depends on the case type. For "car" cases it is param 6 followed
                    // by param 7 in parentheses, so "A" and "B" give "A(B)"; otherwise it is param
                    // 2 and param 8 joined by a dash, giving "A-B".
                    String title = StringUtils5.contains(param, "car", false) ? JsonTokens.join(caseApp.getParam(6), "(", caseApp.getParam(7), ")") : JsonUtils.join(caseApp.getParam(2), "-", caseApp.getParam(8));
                    if (StringUtils5.contains(param, "car", false)) {
                        Context dialogContext = caseParams.getContext();
                        String unitCode = caseApp.getParam(7);
                        String unitName = caseApp.getParam(6);
                        RequestQueue recordQueue = caseParams.loader;
                        ClickAction clickAction = new ClickAction(caseParams, caseParams);
                        AddRecordDialog addRecordDialog = new AddRecordDialog(dialogContext, 1);
                        // The dialog's fields are assigned directly before show, so each one it
                        // needs must be set here; records starts as an empty list.
                        addRecordDialog.records = new ArrayList<>();
                        addRecordDialog.context = dialogContext;
                        addRecordDialog.unitCode = unitCode;
                        addRecordDialog.unitName = unitName;
                        addRecordDialog.requestQueue = recordQueue;
                        addRecordDialog.title = title;
                        addRecordDialog.listener = clickAction;
                        addRecordDialog.app = caseApp;
                        addRecordDialog.show();
                        return unit;
                    }
                }
                break;
            // Kind 1 dispatches on the clicked view's id; any id other than the four handled here
            // dismisses the dialog.
            default:
                COM02010101 officerApp = caseParams.app;
                RequestQueue requestQueue = caseParams.requestQueue;
                View view = (View) obj;
                view.getClass();
                if (view.getId() == R.id.btnMessageSend) {
                    EditText editText = caseParams.etMessage;
                    if (editText == null) {
                        AppUtils.throwUninitialized("etMessage");
                        throw null;
                    } else if (editText.getText().toString().length() > 0) {
                        officerApp.fetchLocation(requestQueue, new MessageTask(context, 12, caseParams));
                    } else {
                        Toast.makeText(context, "請輸入回報資訊", 0).show();
                    }
                } else if (view.getId() == R.id.swhRecommendTerminate) {
                    // A kind 0 listener on the same dialog, wrapped below and run when the post
                    // succeeds. It is paired with the ToastStatusCallback passed next.
                    ReportActionListener reportActionListener = new ReportActionListener(context, caseParams);
                    ToastStatusCallback toastStatusCallback = new ToastStatusCallback(context, 0);
                    Switch terminateSwitch = (Switch) view;
                    // The endpoint is the base path for this context with the fixed handleReport
                    // suffix.
                    String url = ApiPaths.getTpefdPath(context).concat("/handleReport/markAsRecommendTerminate");
                    requestQueue.add(new SwitchRequest(caseParams, terminateSwitch, url, new RunnableAdapter(25, reportActionListener), new RunnableAdapter(26, toastStatusCallback), 1));
                } else if (view.getId() == R.id.swhNoticedCase) {
                    ToastStatusCallback toastStatusCallback2 = new ToastStatusCallback(context, 1);
                    ToastStatusCallback toastStatusCallback3 = new ToastStatusCallback(context, 2);
                    Switch noticedSwitch = (Switch) view;
                    officerApp.fetchLocation(requestQueue, new SwitchUpdateTask(context, toastStatusCallback2, toastStatusCallback3, caseParams, noticedSwitch, 2));
                } else if (view.getId() == R.id.swhFenceOn) {
                    String str = caseParams.carNo;
                    if (str == null) {
                        AppUtils.throwUninitialized("carNo");
                        throw null;
                    } else if (str.length() == 0) {
                        Switch fenceSwitch = caseParams.swhFenceOn;
                        if (fenceSwitch != null) {
                            fenceSwitch.setChecked(true);
                            Toast.makeText(context, "非車機登入身份，不能變更電子圍籬狀態", 1).show();
                        } else {
                            AppUtils.throwUninitialized("swhFenceOn");
                            throw null;
                        }
                    } else {
                        // Car logins update the fence through the same SwitchUpdateTask as the
                        // noticed-case switch. They differ only in the mode argument (1 here, 2
                        // there) and the toast callbacks.
                        ToastStatusCallback toastStatusCallback4 = new ToastStatusCallback(context, 3);
                        ToastStatusCallback toastStatusCallback5 = new ToastStatusCallback(context, 4);
                        Switch toggledSwitch = (Switch) view;
                        officerApp.fetchLocation(requestQueue, new SwitchUpdateTask(context, toastStatusCallback4, toastStatusCallback5, caseParams, toggledSwitch, 1));
                    }
                } else {
                    caseParams.dismiss();
                }
                return unit;
        }
        return unit;
    }

    /**
     * Kind 0 constructor; only its argument order distinguishes it from the kind 1 constructor
     * above.
     */
    public ReportActionListener(Context context, CaseParams caseParams) {
        this.kind = 0;
        this.context = context;
        this.owner = caseParams;
    }
}
