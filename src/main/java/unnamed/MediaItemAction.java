package unnamed;

/** After the VIP check of a locked title of TvCatalogDetailFragment (MultiCallbackDispatcher): plays that title. */
public final class MediaItemAction implements Runnable {
    public final int index;
    public final TvCatalogDetailFragment fragment;

    public MediaItemAction(int index, TvCatalogDetailFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        TvTitleAdapter adapter = fragment.mTvTitleAdapter;
        adapter.setSelectedPosition(index);
        fragment.video = adapter.getItem(index);
        fragment.resetSources();
        fragment.playByIndex(index, true, true);
        fragment.setPlayPosition(0L);
    }
}
