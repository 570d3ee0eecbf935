package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * A movie tapped in SearchFragment's results (MultiTypeListener) is opened behind a rewarded ad:
 * once the ad has been shown and closed, or when it cannot be loaded or shown, the movie's detail
 * page opens.
 */
public final class SearchAdCallback implements AdLoadListener {
    public final SearchFragment fragment;
    public final Object item;

    public SearchAdCallback(SearchFragment fragment, Object item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onRewardedAdLoaded(Object ad) {
        AdBanner banner = AdManager2.current();
        FragmentActivity activity = fragment.getActivity();
        if (banner == null || activity == null) {
            openDetail();
            return;
        }
        banner.showRewardedAd(activity, ad, new AdShowListener() {
            @Override
            public void onAdDismissed() {
                openDetail();
            }

            @Override
            public void onAdFailedToShow(String message) {
                openDetail();
            }
        });
    }

    @Override
    public void onAdLoadFailed(String message) {
        openDetail();
    }

    private void openDetail() {
        SearchFragment.launchMovieDetail(fragment, (Movie) item);
    }
}
