/*
 * Works in two steps. onResult with a token builds the GPSMsgTime XML from the stored fields and
 * queues a form POST on handler. The reply then reaches accept3, or the VolleyError onResult on a
 * network error. Both kinds of failure show a popup titled with the report name, and only a reply
 * without the failure tag toasts and calls host.onConfirm.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Toast;

/**
 * A car-status report (GPSMsgTime, as GpsMessageSender) from a screen that hears back through a
 * DialogHost: on success the screen refreshes its step buttons, and back status 1 also opens the
 * hospital selection.
 */
public final class VehicleReportTask implements CheckListCallback, ResultCallback7, ResultCallback6 {
    public final String callNumber;
    public final String csNumber;
    public final int backStatus;
    public final String memo;
    public final String userName;
    public final int nodispTime;
    public final Context context;
    public final i91 handler;
    public final DialogHost host;

    public VehicleReportTask(String callNumber, String csNumber, int backStatus, String memo, String userName,
                             int nodispTime, Context context, i91 handler, DialogHost host) {
        this.callNumber = callNumber;
        this.csNumber = csNumber;
        this.backStatus = backStatus;
        this.memo = memo;
        this.userName = userName;
        this.nodispTime = nodispTime;
        this.context = context;
        this.handler = handler;
        this.host = host;
    }

    @Override
    public final void onResult(String token) {
        String xml = GpsMessageSender.gpsMsgTime(callNumber, csNumber, backStatus, memo, userName, nodispTime);
        StationRequest form = new StationRequest(0, context, xml, token);
        BaseRequest request = new FormPostRequest(form, form.url, this, this, 5);
        // The retry policy is set before the request is queued, so it applies from the first send.
        request.retryPolicy = new RequestRetryPolicy(0, -1);
        handler.add(request);
    }

    /** The server's answer: an IsSucess False carries the message to show. */
    @Override
    public final void accept3(Object response) {
        String text = (String) response;
        // This is a plain substring match on the raw reply, so any reply that lacks this exact
        // tag, including an empty one, counts as success.
        if (text.contains("<IsSucess>False</IsSucess>")) {
            try {
                show(StringUtils.parseErrorMessage(text));
            } catch (Exception e) {
                // If the message cannot be parsed out, the whole raw reply is shown instead.
                show(text);
            }
            return;
        }
        Toast.makeText(context, "回報成功", Toast.LENGTH_LONG).show();
        host.onConfirm(backStatus == 1);
    }

    @Override
    public final void onResult(VolleyError error) {
        // String.valueOf turns a null error message into the text "null" instead of failing.
        show(String.valueOf(error.getMessage()));
    }

    private void show(String message) {
        PopupDialog popup = new PopupDialog(context, "人車狀態回報", message);
        // A transparent window background hides the dialog window's default background behind the
        // popup's own layout.
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.show();
    }
}
