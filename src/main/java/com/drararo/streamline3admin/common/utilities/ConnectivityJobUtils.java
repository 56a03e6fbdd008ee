/*
 * Schedules a persisted job for ConnectivityJobService under job id 1001 that runs once any
 * network is available, after at least one second, unless a job with that id is already pending.
 * The pending check uses getPendingJob on API 24 and up and falls back to scanning all pending
 * jobs on older versions.
 */
package com.drararo.streamline3admin.common.utilities;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.drararo.streamline3admin.common.services.ConnectivityJobService;

public class ConnectivityJobUtils {

    public static boolean isConnectivityJobScheduled(Context context) {
        // This id must equal the one in scheduleConnectivityJob, because both methods identify the
        // job by it alone.
        final int CONNECTIVITY_CHECK_JOB_ID = 1001;
        JobScheduler scheduler =
                (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
                if (jobInfo.getId() == CONNECTIVITY_CHECK_JOB_ID) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void scheduleConnectivityJob(Context context) {
        final int CONNECTIVITY_CHECK_JOB_ID = 1001;
        JobScheduler scheduler =
                (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        boolean alreadyScheduled;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            alreadyScheduled =
                    scheduler != null && scheduler.getPendingJob(CONNECTIVITY_CHECK_JOB_ID) != null;
        } else {
            alreadyScheduled = isConnectivityJobScheduled(context);
        }
        // Skipping when pending leaves an existing job in place, since scheduling the same id
        // again replaces it; a null scheduler makes the method do nothing.
        if (!alreadyScheduled) {
            ComponentName jobService =
                    new ComponentName(context, ConnectivityJobService.class);
            JobInfo job = new JobInfo.Builder(CONNECTIVITY_CHECK_JOB_ID, jobService)
                    .setMinimumLatency(1000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPersisted(true)
                    .build();
            if (scheduler != null)
                scheduler.schedule(job);
        }
    }
}
