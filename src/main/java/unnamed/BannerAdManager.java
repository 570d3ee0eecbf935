package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;

/**
 * AdMob banners: puts a banner view (unit: AdConfig.unitId) into a container and loads it. A
 * container that already holds a banner keeps it.
 */
public final class BannerAdManager extends AdManagerBase {

    public final void showBanner(Activity activity, FrameLayout frameLayout, boolean inActivity) {
        show(activity, frameLayout);
    }

    public final void showBanner(Fragment fragment, FrameLayout frameLayout, boolean inActivity) {
        Context context = fragment.getContext();
        if (context != null) {
            show(context, frameLayout);
        }
    }

    private void show(Context context, FrameLayout frameLayout) {
        if (frameLayout == null) {
            return;
        }
        AdConfig config = AdsUtils.adConfig;
        String unitId = config != null ? config.unitId : null;
        if (unitId == null || unitId.isEmpty()) {
            return;
        }
        if (frameLayout.getChildCount() > 0 && frameLayout.getChildAt(0) instanceof AdView) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(unitId);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                lastAdTime = System.currentTimeMillis();
                failCount = 0;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failCount++;
                Timber.d("banner failed: %s", error.getMessage());
            }

            @Override
            public void onAdClicked() {
                AdClickListener listener = AdManager2.callback;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
