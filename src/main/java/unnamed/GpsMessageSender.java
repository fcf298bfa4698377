/*
 * Sends a car-status report when a result arrives. onResult builds a GPSMsgTime XML document from
 * the call number, case number, back status, memo, user name and no-display time fixed at
 * construction. It enqueues that XML together with the received message as a StationRequest
 * dispatched through the stored handler. The response goes to a CallbackDispatcher4 created with
 * code 21 that refers back to this sender.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class GpsMessageSender implements CheckListCallback {
    public final int backStatus;
    public final int nodispTime;
    public final String callNumber;
    public final String csNumber;
    public final String memo;
    public final String userName;
    public final CaseStatusCallback repository;
    public final Context context;
    public final StatusButtonViews settings;
    public final i91 handler;

    public GpsMessageSender(String callNumber, String csNumber, int backStatus, String memo, String userName,
                            int nodispTime, Context context, i91 handler,
                            StatusButtonViews settings, CaseStatusCallback repository) {
        this.callNumber = callNumber;
        this.csNumber = csNumber;
        this.backStatus = backStatus;
        this.memo = memo;
        this.userName = userName;
        this.nodispTime = nodispTime;
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        this.repository = repository;
    }

    @Override
    public final void onResult(String message) {
        String result = gpsMsgTime(callNumber, csNumber, backStatus, memo, userName, nodispTime);
        StationRequest request = new StationRequest(0, this.context, result, message);
        CallbackDispatcher4 listener = new CallbackDispatcher4(21, this);
        request.enqueueByType(this.handler, listener);
    }

    /** The GPSMsgTime XML of a car-status report; VehicleReportTask sends the same. */
    static String gpsMsgTime(String callNumber, String csNumber, int backStatus, String memo, String userName, int nodispTime) {
        // The event time is taken each time the XML is built, not when the sender was constructed.
        String currentTime = MultiRoleHolder.currentTimestampCompact();
        // IMSI, CSLAND and REPTYPE are fixed values; only the passed-in fields vary.
        StringBuilder xml = new StringBuilder("<GPSMsgTime><IMSI>1234</IMSI><CALL_NO>");
        JsonUtils.appendAll(xml, xmlText(callNumber), "</CALL_NO><EVENT_TIME>",
                currentTime,
                "</EVENT_TIME><CSLAND>1</CSLAND><REPTYPE>0</REPTYPE><CS_NO>");
        // Text fields are HTML-escaped so characters such as & or < cannot break the XML; numeric
        // fields are appended as plain decimals.
        xml.append(xmlText(csNumber)).append("</CS_NO><BACK_STATUS>").append(backStatus).
                append("</BACK_STATUS><MEMO>").append(xmlText(memo)).append("</MEMO><LUSER>").append(xmlText(userName)).
                append("</LUSER><NODISP_TIME>");
        return JsonUtils.appendTail(nodispTime, "</NODISP_TIME></GPSMsgTime>", xml);
    }

    private static String xmlText(String value) {
        // A null field stays null instead of becoming an empty string.
        return value == null ? null : TextUtils.htmlEncode(value);
    }
}
