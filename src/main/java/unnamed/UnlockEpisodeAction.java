package unnamed;

/** After the VIP check of a locked episode on MovieDetailFragment3: plays that episode. */
public final class UnlockEpisodeAction implements Runnable {
    public final int index;
    public final MovieDetailFragment3 fragment;

    public UnlockEpisodeAction(int index, MovieDetailFragment3 fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.setPlayIndex(index);
        fragment.playEpisode(index);
    }
}
