package unnamed;

import com.metasteam.ad.base.data.MetaAdEntity;
import com.studio.framework.activity.MetaVideoActivity;

/**
 * What the ad video's controller (TikTokController) reports to MetaVideoActivity: only an ad tap
 * does something, it opens the ad's link; the page has no list to swipe, no speed and no refresh.
 */
public final class MetaVideoTikTokListener implements TikTokListener {
    public final MetaVideoActivity activity;

    public MetaVideoTikTokListener(MetaVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayEvent(int code, Video video) {
    }

    @Override
    public void showSpeedPopup() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void next() {
    }

    @Override
    public void last() {
    }

    @Override
    public void onAdClick(MetaAdEntity ad) {
        if (ad != null) {
            EventTracker.logMetaAdVideoOpen(ad);
            AppUtils.Companion.openUrl(activity, ad.getUrl());
        }
    }
}
