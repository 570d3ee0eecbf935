/*
 * Static helpers that pass a value straight to an android.media.metrics builder: a network
 * transfer duration in milliseconds to PlaybackMetrics, and a track change reason to
 * TrackChangeEvent.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class MediaMetricsHelper {
    public static void createSessionId() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long duration) {
        builder.setNetworkTransferDurationMillis(duration);
    }

    public static void setTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }
}
