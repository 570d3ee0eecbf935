/*
 * Static helpers for the android.media.metrics builders: one creates an empty playback-state event
 * builder, and the other sets the width on a track-change event builder. These classes exist only
 * on API level 31 and above.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final class MetricsEventBuilders {
    public static PlaybackStateEvent.Builder newPlaybackStateBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    public static void setTrackWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }
}
