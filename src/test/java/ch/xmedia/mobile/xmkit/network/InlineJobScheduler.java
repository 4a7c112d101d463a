package ch.xmedia.mobile.xmkit.network;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Test scheduler: runs the SDK's APIOperationService work at once, as the system would later.
 * Pending: moves to src/test/java when the app's graph compiles (with LegacySdkJobsTest).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class InlineJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        Robolectric.buildService(APIOperationService.class).create().get().onHandleWork(work.getIntent());
        return JobScheduler.RESULT_SUCCESS;
    }
}
