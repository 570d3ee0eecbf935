package unnamed;

import com.studio.framework.activity.MovieDetailActivity;

/** A tap on a video of ShortVideoFavoritesFragment's grid opens its detail screen from the start. */
public final class VideoItemClickListener implements EventListener3 {
    public final ShortVideoFavoritesFragment fragment;

    public VideoItemClickListener(ShortVideoFavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Video video) {
        MovieDetailActivity.IntentLauncher.startWithDefaults(fragment.requireContext(), video, null, 28);
    }
}
