/*
 * Contract for a job handler: handle intents, start jobs, and stop by start id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void handleIntent(Intent intent);

    void startJob(JobParameters jobParameters);

    boolean stopSelfResult(int startId);
}
