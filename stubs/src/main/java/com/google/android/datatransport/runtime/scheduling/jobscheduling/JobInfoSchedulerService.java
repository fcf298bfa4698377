// Stand-in for datatransport's JobInfoSchedulerService: the job that uploads queued events; with no backend here each job finishes at once.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.TaskRunnable2;

public class JobInfoSchedulerService extends JobService {
    // Jobs started so far.
    public static int b;

    @Override
    public boolean onStartJob(JobParameters params) {
        b++;
        // The finishing task tells the scheduler the job is done and needs no retry.
        new TaskRunnable2(this, 19, params).run();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
