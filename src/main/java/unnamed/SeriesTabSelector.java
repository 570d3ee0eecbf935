/*
 * Action that moves the series episode list to a fixed position and restarts playback there;
 * choosing the position that is already selected does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SeriesTabSelector implements ActionCallback {
    public final int position;
    public final MoviePlayFragment fragment;

    public SeriesTabSelector(int position, MoviePlayFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        MoviePlayFragment fragment = this.fragment;
        SeriesAdapter seriesAdapter = fragment.mSeriesAdapter;
        // The adapter is a late-initialized property; acting before it is set throws
        // UninitializedPropertyAccessException.
        if (seriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
            throw null;
        }
        int selectedPosition = seriesAdapter.getSelectedIndex();
        int position = this.position;
        if (position != selectedPosition) {
            seriesAdapter.selectPosition(position);
            // The current player is released before the new episode is played, and the stored play
            // position is then set to 0.
            fragment.releaseDetailPlayer();
            fragment.playEpisode(position, true, true);
            Timber.Forest.getClass();
            fragment.setPlayPosition(0L);
        }
    }
}
