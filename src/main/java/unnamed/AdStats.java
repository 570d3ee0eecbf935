package unnamed;

import com.metasteam.ad.base.data.MetaAdEntity;

/** Records that an in-house ad was shown (the same show event the native in-house ads log). */
public final class AdStats {
    private AdStats() {
    }

    public static void recordShow(MetaAdEntity entity) {
        AdEventTracker.logMetaAdShow(entity);
    }
}
