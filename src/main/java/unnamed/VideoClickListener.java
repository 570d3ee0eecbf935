/*
 * Opens the movie detail screen for a tapped Video, using the host fragment's context to start it.
 */
package unnamed;

import android.content.Context;

import com.studio.framework.activity.MovieDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoClickListener implements EventListener3 {
    public final SmallMovieListFragment fragment;

    public VideoClickListener(SmallMovieListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Video video) {
        Intrinsics.checkNotNullParameter(video, "video");

        int defaultFlag = MovieDetailActivity.DEFAULT_FLAG;

        SmallMovieListFragment fragment = this.fragment;

        // requireContext throws if the fragment is no longer attached, so a tap after detachment
        // fails before anything is launched.
        Context requireContext = fragment.requireContext();

        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        // The null argument and the value 28 are passed unchanged to startWithDefaults.
        MovieDetailActivity.IntentLauncher.startWithDefaults(requireContext, video, null, 28);
    }
}
