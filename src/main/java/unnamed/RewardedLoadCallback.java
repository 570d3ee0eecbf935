package unnamed;

import timber.log.Timber;

/**
 * Forwards rewarded-ad load results to the listener. Errors pass only their message; a successful
 * load passes the ad object.
 */
public final class RewardedLoadCallback extends ha2 {
    private final AdLoadListener adLoadListener;

    public RewardedLoadCallback(AdLoadListener adLoadListener) {

        this.adLoadListener = adLoadListener;
    }



    @Override
    public final void v(fn2 adError) {
        Timber.d(adError.b);
        String message = adError.b;
        ia2.e(message, "getMessage(...)");
        adLoadListener.onLoadFailed(message);
    }

    @Override
    public final void y(Object loadedAd) {
        // Any loaded object that is not lq4 throws ClassCastException here, before the listener is
        // called.
        lq4 rewardedAd = (lq4) loadedAd;
        ia2.f(rewardedAd, "rewardedAd");
        Timber.d("responseId=" + rewardedAd.a().b);
        adLoadListener.onLoaded(rewardedAd);
    }


}
