/*
 * Scheduled job entry that asks the IssueManager singleton to update with false and calls
 * IssueUtil.refresh only when update returns true. onStartJob returns false, telling the platform
 * no work continues after it returns, and onStopJob returns false, so a stopped job is not asked
 * to be rescheduled.
 */
package com.beldezo.app.issues;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.beldezo.app.util.IssueUtil;

@TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
public class IssueSchedulerService extends JobService {
    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        Log.i("IssueSchedulerService", "onStartJob");
        IssueManager manager = IssueManager.getInstance();
        if (manager.update(false)) {
            IssueUtil.refresh();
        }
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
