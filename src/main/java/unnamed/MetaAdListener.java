package unnamed;

import com.metasteam.ad.base.data.MetaAdEntity;

/**
 * Listener for the in-house ads: a click on an ad, and the signal that the ad list may be fetched.
 */
public interface MetaAdListener {
    void onAdClick(MetaAdEntity adEntity);

    void onReady();
}
