package ch.xmedia.mobile.xmkit.network;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Test scheduler: runs the SDK's APIOperationService work on the main looper's next turn, as the system would run it
 * later (after the caller has kept the operation it started); Robolectric hands the result to the receiver at once.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class InlineJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        new Handler(Looper.getMainLooper()).post(() ->
                Robolectric.buildService(APIOperationService.class).create().get().onHandleWork(work.getIntent()));
        return JobScheduler.RESULT_SUCCESS;
    }
}
