/*
 * Builds the parameter map for a request that logs a time value against a case, taking the case
 * ID, report number and log user name from a RescueAmountDialog and the time from a DataHolder2.
 * The kind code picks which of two time columns receives the value, and the other column is sent
 * as an empty string.
 */
package unnamed;

import java.util.Map;

public final class CaseLogRequest extends BaseRequest2 {
    public final int kind;
    public final RescueAmountDialog dialog;
    public final DataHolder2 holder;

    @Override
    public final Map getParams() {
        int kind = this.kind;
        DataHolder2 holder = this.holder;
        RescueAmountDialog dialog = this.dialog;
        // Kind 0 marks column C and fills ctlTime; any other kind marks column F and fills
        // fotTime, so kind 1 with value v sends ctlTime empty and fotTime as v.
        switch (kind) {
            case 0: {
                ValuePair caseNo = new ValuePair("caseNo", dialog.caseId);
                ValuePair userId = new ValuePair("userId", dialog.reportNo);
                ValuePair column = new ValuePair("column", "C");
                ValuePair ctlTime = new ValuePair("ctlTime", holder.value);
                ValuePair fotTime = new ValuePair("fotTime", "");
                String logName = dialog.logUserName;
                // A null logUserName makes throwUninitializedProperty fail, and the throw null
                // after it ends the method if that call ever returns.
                if (logName == null) {
                    Checks2.throwUninitializedProperty("logUserName");
                    throw null;
                }
                return MapFactory.mapOf(caseNo, userId, column, ctlTime, fotTime, new ValuePair("logName", logName));
            }
            default: {
                ValuePair caseNo = new ValuePair("caseNo", dialog.caseId);
                ValuePair userId = new ValuePair("userId", dialog.reportNo);
                ValuePair column = new ValuePair("column", "F");
                ValuePair ctlTime = new ValuePair("ctlTime", "");
                ValuePair fotTime = new ValuePair("fotTime", holder.value);
                String logName = dialog.logUserName;
                if (logName == null) {
                    Checks2.throwUninitializedProperty("logUserName");
                    throw null;
                }
                return MapFactory.mapOf(caseNo, userId, column, ctlTime, fotTime, new ValuePair("logName", logName));
            }
        }
    }

    public CaseLogRequest(RescueAmountDialog rescueAmountDialog, DataHolder2 dataHolder2, String url, ResultCallback7 resultCallback7, ResultCallback6 resultCallback6, int kind) {
        super(1, url, resultCallback7, resultCallback6);
        this.kind = kind;
        this.dialog = rescueAmountDialog;
        this.holder = dataHolder2;
    }
}
