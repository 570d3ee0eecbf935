package unnamed;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Switches playback to the episode at position when its tab is selected.
 */
public final class SeriesTabSelector implements TabSelectionCallback {
    public final int position;
    public final MoviePlayFragment fragment;

    public SeriesTabSelector(int position, MoviePlayFragment fragment) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public final void onSelected() {
        MoviePlayFragment fragment = this.fragment;
        SeriesAdapter seriesAdapter = fragment.seriesAdapter;
        if (seriesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSeriesAdapter");
            throw null;
        }
        int selectedPosition = seriesAdapter.selectedPosition;
        int position = this.position;
        // Selecting the tab that is already current does nothing, so the running episode is not
        // restarted.
        if (position != selectedPosition) {
            seriesAdapter.setSelectedPosition(position);
            fragment.resetPlayer();
            fragment.playEpisode(position, true, true);
            Timber.Forest.getClass();
            fragment.playPosition = 0L;
        }
    }
}
