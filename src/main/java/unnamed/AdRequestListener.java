/*
 * Reports an ads-requested event to the ad store whenever a loaded ad's response data carries a
 * URL. The request-started callback does nothing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdRequestListener implements AdRequestCallback {
    public final Context context;
    public final AdStore adStore;

    @Override
    public final void onRequestStarted(ProfileRequest request) {

    }

    @Override
    public final void onAdLoaded(AdResult ad) {
        // Ads whose URL is null or empty are skipped, so no event is sent without a URL.
        if (!TextUtils.isEmpty(((AdData) ad.response.data).url)) {
            this.adStore.reportAdsRequestedEvent(this.context, "", ((AdData) ad.response.data).url, null);
        }
    }

    public AdRequestListener(Context context, AdStore adStore) {
        super();
        this.context = context;
        this.adStore = adStore;
    }
}
