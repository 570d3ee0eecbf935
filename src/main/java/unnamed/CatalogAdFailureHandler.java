package unnamed;

import timber.log.Timber;

/** A rewarded ad of the get-coin button of TvCatalogDetailFragment that failed to load: logged. */
public final class CatalogAdFailureHandler implements AdLoadListener {
    @Override
    public void onAdLoadFailed(String message) {
        Timber.d("rewarded ad load failed: %s", message);
    }
}
