/*
 * Handles the results of the rescue-amount dialog's requests, with the type code fixed at
 * construction choosing the branch. Type 0 parses fetched JSON into the dialog's RescueAmountModel
 * and pushes it into the list adapter, text fields and dates. Types 2 and 6 refetch or warn
 * depending on an update reply, and type 4 shows a message. Types 1, 3, 5 and 7 report a
 * RequestError, and any other code copies matching sample texts from a HandleReportModel to the
 * clipboard. Every branch except the last clears the dialog's pendingOperations, and every branch
 * returns kotlin.Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fire.dept.handle_report.HandleReportModel;
import com.zallalio.fire.dept.handle_report.SampleText;
import com.zallalio.fire.dept.rescue_amount.RescueAmount;
import com.zallalio.fire.dept.rescue_amount.RescueAmountModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class RescueAmountTask implements ResultHandler {
    public final int type;
    public final RescueAmountDialog fragment;

    public RescueAmountTask(RescueAmountDialog rescueAmountDialog, int i) {
        this.type = i;
        this.fragment = rescueAmountDialog;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.type) {
            case 0:
                String response = (String) obj;
                // Calling getClass() on a null value throws NullPointerException. Calls like this
                // one therefore act as null checks on the argument, the dialog's context, the
                // parsed dates and the dialog's strings.
                response.getClass();
                RescueAmountDialog rescueAmountDialog = this.fragment;
                // The parsed model is stored on the dialog, and each later read goes back through
                // the field with an uninitialized check. A null parse result ends the handler at
                // the first check, but pendingOperations has already been cleared by then.
                rescueAmountDialog.rescueAmountModel = (RescueAmountModel) JsonUtils.fromJson(Formats.gson, RescueAmountModel.class, response);
                rescueAmountDialog.pendingOperations.clear();
                RescueAmountModel rescueAmountModel2 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel2 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                // The open group name is reset to empty before the adapter is constructed with
                // getOpenGroupName() below.
                rescueAmountModel2.setOpenGroupName("");
                ListView listView = rescueAmountDialog.lvRescueAmount;
                if (listView == null) {
                    AppUtils.throwUninitialized("lvRescueAmount");
                    throw null;
                }
                Context context = rescueAmountDialog.getContext();
                context.getClass();
                RescueAmountModel rescueAmountModel3 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel3 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                List<RescueAmount> rescueAmountList = rescueAmountModel3.getRescueAmountList();
                boolean editable = rescueAmountDialog.isEditable;
                RescueAmountModel rescueAmountModel4 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel4 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                // The adapter is built with the fetched list, the dialog's pendingOperations and
                // its isEditable flag, and it replaces any adapter set earlier.
                listView.setAdapter(new RescueAmountAdapter(context, rescueAmountList, rescueAmountDialog.pendingOperations, editable, rescueAmountModel4.getOpenGroupName()));
                TextView textView = rescueAmountDialog.etBurnState;
                if (textView == null) {
                    AppUtils.throwUninitialized("etBurnState");
                    throw null;
                }
                RescueAmountModel rescueAmountModel5 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel5 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                textView.setText(rescueAmountModel5.getRescueAmountObjectVo().getBurnComment());
                TextView textView2 = rescueAmountDialog.etComment;
                if (textView2 == null) {
                    AppUtils.throwUninitialized("etComment");
                    throw null;
                }
                RescueAmountModel rescueAmountModel6 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel6 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                textView2.setText(rescueAmountModel6.getRescueAmountObjectVo().getSituDesc());
                RescueAmountModel rescueAmountModel7 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel7 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                // Control and first-on-scene times are parsed with the same US-locale pattern, and
                // the results are kept on the dialog as fireCtlDate and fireFotDate.
                String ctlTime = rescueAmountModel7.getRecFire().getCtlTime();
                Locale locale = Locale.US;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", locale);
                // If parse throws ParseException, the date stays at Date(0). That fallback is then
                // compared with Formats.epoch before any time field is written.
                Date date = new Date(0L);
                try {
                    date = simpleDateFormat.parse(ctlTime);
                } catch (ParseException unused) {
                }
                date.getClass();
                rescueAmountDialog.fireCtlDate = date;
                RescueAmountModel rescueAmountModel8 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel8 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                String fotTime = rescueAmountModel8.getRecFire().getFotTime();
                Locale locale2 = Locale.US;
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", locale2);
                Date date2 = new Date(0L);
                try {
                    date2 = simpleDateFormat2.parse(fotTime);
                } catch (ParseException unused2) {
                }
                date2.getClass();
                rescueAmountDialog.fireFotDate = date2;
                Date date3 = rescueAmountDialog.fireCtlDate;
                Date date4 = Formats.epoch;
                // The time fields are filled only when the parsed date differs from
                // Formats.epoch. Otherwise they keep their previous text.
                if (!AppUtils.isEqual(date3, date4)) {
                    TextView textView3 = rescueAmountDialog.etCtlTime;
                    if (textView3 == null) {
                        AppUtils.throwUninitialized("etCtlTime");
                        throw null;
                    }
                    Date date5 = rescueAmountDialog.fireCtlDate;
                    // The display pattern uses 24-hour HH, while the input pattern uses 12-hour hh
                    // with an AM/PM marker.
                    textView3.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date5));
                }
                if (!AppUtils.isEqual(rescueAmountDialog.fireFotDate, date4)) {
                    TextView textView4 = rescueAmountDialog.etFotTime;
                    if (textView4 == null) {
                        AppUtils.throwUninitialized("etFotTime");
                        throw null;
                    }
                    Date date6 = rescueAmountDialog.fireFotDate;
                    textView4.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date6));
                }
                TextView textView5 = rescueAmountDialog.etFireType;
                if (textView5 == null) {
                    AppUtils.throwUninitialized("etFireType");
                    throw null;
                }
                RescueAmountModel rescueAmountModel9 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel9 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                textView5.setText(rescueAmountModel9.getRecFire().getFireType());
                TextView textView6 = rescueAmountDialog.etFireLossDes;
                if (textView6 == null) {
                    AppUtils.throwUninitialized("etFireLossDes");
                    throw null;
                }
                RescueAmountModel rescueAmountModel10 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel10 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                textView6.setText(rescueAmountModel10.getRecFire().getFireLossDes());
                TextView textView7 = rescueAmountDialog.etFireLossMoney;
                if (textView7 == null) {
                    AppUtils.throwUninitialized("etFireLossMoney");
                    throw null;
                }
                RescueAmountModel rescueAmountModel11 = rescueAmountDialog.rescueAmountModel;
                if (rescueAmountModel11 == null) {
                    AppUtils.throwUninitialized("rescueAmountModel");
                    throw null;
                }
                textView7.setText(rescueAmountModel11.getRecFire().getFireLossMoney());
                // logUserName comes from burnStateValue when fireCtlTimeValue is null or empty,
                // and burnStateValue must then be non-null. Otherwise it starts as
                // fireCtlTimeValue.
                String str = rescueAmountDialog.fireCtlTimeValue;
                if (str == null || str.length() <= 0) {
                    String str2 = rescueAmountDialog.burnStateValue;
                    str2.getClass();
                    rescueAmountDialog.logUserName = str2;
                } else {
                    String str3 = rescueAmountDialog.fireCtlTimeValue;
                    str3.getClass();
                    rescueAmountDialog.logUserName = str3;
                    String str4 = rescueAmountDialog.fireFotTimeValue;
                    // When fireFotTimeValue is also non-empty, logUserName is rebuilt by
                    // StringUtils.concat4 from fireFotTimeValue, "(", the control-time value and
                    // ")".
                    if (str4 != null && str4.length() > 0) {
                        String str5 = rescueAmountDialog.fireFotTimeValue;
                        String str6 = rescueAmountDialog.logUserName;
                        if (str6 == null) {
                            AppUtils.throwUninitialized("logUserName");
                            throw null;
                        }
                        rescueAmountDialog.logUserName = StringUtils.concat4(str5, "(", str6, ")");
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                // Types 1, 3, 5 and 7 all do the same thing: report the RequestError to
                // ErrorReporting.handler and clear pendingOperations. The dialog's model and
                // fields stay as they were.
                RequestError error = (RequestError) obj;
                error.getClass();
                ErrorReporting.handler.report(error);
                RescueAmountDialog rescueAmountDialog2 = this.fragment;
                rescueAmountDialog2.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            case 2:
                String updateResultText = (String) obj;
                updateResultText.getClass();
                RescueAmountDialog rescueAmountDialog3 = this.fragment;
                // If the reply matches "success", fetchRescueAmounts runs and the "fail" check is
                // skipped. A reply matching neither only clears pendingOperations.
                if (StringSplitter.contains(updateResultText, "success", false)) {
                    rescueAmountDialog3.fetchRescueAmounts();
                } else if (StringSplitter.contains(updateResultText, "fail", false)) {
                    // The toast says the data update failed, and it uses duration 1, which is
                    // Toast.LENGTH_LONG.
                    Toast.makeText(rescueAmountDialog3.getContext(), "資料更新失敗！", 1).show();
                }
                rescueAmountDialog3.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            case 3:
                RequestError error2 = (RequestError) obj;
                error2.getClass();
                ErrorReporting.handler.report(error2);
                RescueAmountDialog rescueAmountDialog4 = this.fragment;
                rescueAmountDialog4.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            case 4:
                String dailyLoginMessage = (String) obj;
                dailyLoginMessage.getClass();
                // Shows the reply text unchanged in a long toast.
                Toast.makeText(this.fragment.getContext(), dailyLoginMessage, 1).show();
                this.fragment.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            case 5:
                RequestError error3 = (RequestError) obj;
                error3.getClass();
                ErrorReporting.handler.report(error3);
                RescueAmountDialog rescueAmountDialog5 = this.fragment;
                rescueAmountDialog5.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            case 6:
                String s = (String) obj;
                s.getClass();
                RescueAmountDialog rescueAmountDialog6 = this.fragment;
                // Same handling as type 2: refetch on "success", a failure toast on "fail", then
                // clear pendingOperations.
                if (StringSplitter.contains(s, "success", false)) {
                    rescueAmountDialog6.fetchRescueAmounts();
                } else if (StringSplitter.contains(s, "fail", false)) {
                    Toast.makeText(rescueAmountDialog6.getContext(), "資料更新失敗！", 1).show();
                }
                rescueAmountDialog6.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            case 7:
                RequestError it = (RequestError) obj;
                it.getClass();
                ErrorReporting.handler.report(it);
                RescueAmountDialog rescueAmountDialog7 = this.fragment;
                rescueAmountDialog7.pendingOperations.clear();
                return kotlin.Unit.INSTANCE;
            default:
                // Every type code outside 0 to 7 lands here. This branch stores a parsed
                // HandleReportModel on the dialog and does not touch pendingOperations.
                String data = (String) obj;
                data.getClass();
                HandleReportModel handleReportModel = (HandleReportModel) JsonUtils.fromJson(Formats.gson, HandleReportModel.class, data);
                RescueAmountDialog rescueAmountDialog8 = this.fragment;
                rescueAmountDialog8.handleReportModel = handleReportModel;
                // The list size is read once from the freshly parsed model, and each pass then
                // reads the item back through the dialog's field.
                int size = handleReportModel.getSampleTextList().size();
                int i = 0;
                for (int i2 = 0; i2 < size; i2++) {
                    HandleReportModel handleReportModel2 = rescueAmountDialog8.handleReportModel;
                    if (handleReportModel2 == null) {
                        AppUtils.throwUninitialized("handleReportModel");
                        throw null;
                    }
                    SampleText sampleText = handleReportModel2.getSampleTextList().get(i2);
                    // Only samples whose main type, sub type and category equal 火災, 其他 and 通訊
                    // exactly are copied.
                    if (AppUtils.isEqual(sampleText.getMainTypeName(), "火災") && AppUtils.isEqual(sampleText.getSubTypeName(), "其他") && AppUtils.isEqual(sampleText.getCategoryName(), "通訊")) {
                        String sampleText2 = sampleText.getSampleText();
                        // The clip label comes from StringUtils.appendInt with the running match
                        // count i, so the first match gets 0 and non-matching samples do not
                        // advance it.
                        ClipData newPlainText = ClipData.newPlainText(StringUtils.appendInt(i, "tfd_fire"), sampleText2);
                        ClipboardManager clipboardManager = rescueAmountDialog8.clipboardManager;
                        // Each setPrimaryClip replaces the previous clip, so after the loop the
                        // clipboard holds the last matching text.
                        clipboardManager.setPrimaryClip(newPlainText);
                        i++;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
