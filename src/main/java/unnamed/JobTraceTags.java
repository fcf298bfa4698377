/*
 * Static wrapper that sets a trace tag on a JobInfo.Builder.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobTraceTags {
    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }
}
