/*
 * Click listener that opens the movie detail screen for a tapped video, using the context of the
 * owning feature fragment.
 */
package unnamed;

import android.content.Context;

import com.studio.framework.activity.MovieDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickForwarder implements EventListener3 {
    public final MovieFeatureFragment fragment;

    public VideoClickForwarder(MovieFeatureFragment movie) {
        this.fragment = movie;
    }

    @Override
    public final void onVideoClick(Video video) {
        Intrinsics.checkNotNullParameter(video, "video");
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        MovieDetailActivity.IntentLauncher.startWithDefaults(context, video, 2, 12);
    }
}
