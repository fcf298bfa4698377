/*
 * Job whose exception handling depends on kind: kind 1 passes the exception and the job's context
 * to AppSettingsUtil.reportError and returns true; every other kind uses BaseJob's handling.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ErrorHandlingJob extends BaseJob {
    public final int kind;

    public ErrorHandlingJob(CoroutineContext context, boolean flag, int i) {
        super(context, flag);
        this.kind = i;
    }

    @Override
    public boolean handleJobException(Throwable th) {
        switch (this.kind) {
            case 1:
                AppSettingsUtil.reportError(this.context, th);
                return true;
            default:
                return super.handleJobException(th);
        }
    }
}
