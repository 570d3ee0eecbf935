/*
 * Static helpers, each calling a single platform builder setter: one marks a JobInfo as expedited,
 * the other sets a PlaybackMetrics media duration in milliseconds.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;

public final class MediaMetricsHelper2 {
    public static void setExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }
}
