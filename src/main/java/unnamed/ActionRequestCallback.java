/*
 * Reacts to a returned string, which both branches pass on as a token, with a network step chosen
 * by mode. Mode 0 sends a DispatchData built from the host dialog's group id, this member id and
 * the group leader code through the dialog's queue. Any other mode builds a MemberRequest from the
 * dialog's group and unit fields and posts it to the addCDSMember endpoint. Both branches read all
 * their inputs from the host dialog when onResult runs.
 */
package unnamed;

import android.content.Context;

public final class ActionRequestCallback implements CheckListCallback {
    public final SelectMemberGroupDialog host;
    public final String memberId;
    public final int mode;

    public ActionRequestCallback(SelectMemberGroupDialog host, String str, int i) {
        this.mode = i;
        this.host = host;
        this.memberId = str;
    }

    @Override
    public final void onResult(String response) {
        switch (this.mode) {
            case 0: {
                // The trailing 13 and the 22 given to SwitchCallback are passed through as they
                // stand.
                DispatchData dispatchData = new DispatchData(this.host.groupId, this.memberId, this.host.groupInfo.leaderCode, this.host.context, response, 13);
                i91 queue = this.host.owner;
                dispatchData.send(queue, new SwitchCallback(22, this));
                return;
            }
            default: {
                SelectMemberGroupDialog dialog = this.host;
                GroupInfo groupInfo = dialog.groupInfo;
                Context context = dialog.context;
                MemberRequest memberRequest = new MemberRequest(0);
                memberRequest.token = "";
                memberRequest.groupId = dialog.groupId;
                memberRequest.unitCode = groupInfo.unitCode;
                memberRequest.memberId = this.memberId;
                memberRequest.groupName = dialog.groupName;
                memberRequest.unitName = groupInfo.unitName;
                String baseUrl = ApiPaths.baseUrl;
                String endpoint = ApiUrls.build(context, new StringBuilder(), "/tpefd/leaderStation/addCDSMember");
                // The returned string becomes the request token, replacing the empty value set
                // above, before the request is wrapped and queued.
                memberRequest.token = response;
                i91 queue = dialog.owner;
                MultiCallback2 callback = new MultiCallback2(21, this);
                TaskDispatcher6 listener = new TaskDispatcher6(memberRequest, callback, 5, false);
                ResponseErrorHandler errorHandler = new ResponseErrorHandler(6);
                NetworkRequest request = new FormPostRequest(memberRequest, endpoint, listener, errorHandler, 13);
                request.retryPolicy = new RetrySettings(0, -1);
                // The request reaches the dialog's queue only after its retry policy is set.
                queue.add(request);
                return;
            }
        }
    }
}
