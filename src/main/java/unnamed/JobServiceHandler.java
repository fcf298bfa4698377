package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

/**
 * Job-scheduler callbacks. onStopJob gets only the job id and returns a boolean.
 */
public interface JobServiceHandler {
    boolean onStopJob(int jobId);

    void onHandleIntent(Intent intent);

    void onStartJob(JobParameters params);

    // Tells the scheduler the job is done (JobService.jobFinished without reschedule).
    void finishJob(JobParameters params);
}
