/*
 * On a result string, builds a DispatchRequestBuilder and queues it on HAN02010101new.taskRunner.
 * The builder gets the stored unit, parent, commander, status and session values, the application
 * context and that string. Mode 0 and the other modes differ only in the builder's last argument,
 * 0 or 1, and in the callback that receives the outcome.
 */
package unnamed;

import android.content.Context;

import com.meltedor.appofficer63.HAN02010101new;

public final class ReportSubmitter2 implements CheckListCallback {
    public final int mMode;
    public final HAN02010101new activity;
    public final String unitId;
    public final String parentName;
    public final String commander;
    public final String status;
    public final String sessionToken;

    public ReportSubmitter2(HAN02010101new context, String unitId, String parentName, String commander, String accessCode, String sessionToken, int mode) {
        super();
        mMode = mode;
        activity = context;
        this.unitId = unitId;
        this.parentName = parentName;
        this.commander = commander;
        // The accessCode argument is stored as status and passed to the builder in that position.
        this.status = accessCode;
        this.sessionToken = sessionToken;
    }

    @Override
    public final void onResult(String str) {
        Context context = activity;
        switch (mMode) {
            case 0:
                new DispatchRequestBuilder(this.unitId, this.parentName, this.commander, this.status, this.sessionToken, context.getApplicationContext(), str, 0).enqueueUpdate(HAN02010101new.taskRunner, new CallbackAdapter(19, this));
                break;
            default:
                new DispatchRequestBuilder(this.unitId, this.parentName, this.commander, this.status, this.sessionToken, context.getApplicationContext(), str, 1).enqueueUpdate(HAN02010101new.taskRunner, new MultiCallback(1, this));
                break;
        }
    }
}
