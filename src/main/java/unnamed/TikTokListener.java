package unnamed;

import com.metasteam.ad.base.data.MetaAdEntity;

/**
 * What the short-video players' controllers report to their screen: an action on the shown video
 * (a numeric code), the speed button, a refresh, a swipe to the next or last item, an ad tap.
 */
public interface TikTokListener {
    void onPlayEvent(int code, Video video);

    void showSpeedPopup();

    void onRefresh();

    void next();

    void last();

    void onAdClick(MetaAdEntity ad);
}
