/*
 * Runnable that puts an AdItem into the MovieRecommendFragment adapter's data one slot after the
 * captured index. The AdItem's platform value is picked on each run: AdPlatform.META_OWN in China
 * mode and AdPlatform.ADMOB otherwise. Every access to the fragment's adapter field throws
 * UninitializedPropertyAccessException if that field is still null when the runnable runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Inserts an ad item right after the given position, or appends one when that position is past the end.
public final class AdPlaceholderInserter implements Runnable {
    public final MovieRecommendFragment fragment;
    public final int index;

    public AdPlaceholderInserter(int i, MovieRecommendFragment movieRecommendFragment) {
        this.fragment = movieRecommendFragment;
        this.index = i;
    }

    @Override
    public final void run() {
        MovieRecommendFragment this$0 = this.fragment;
        int i = this.index;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Target slot. With index 3 and 10 items, i2 is 4 and the ad is inserted before the
        // current fifth item. With index 9, i2 is 10, which equals the size, so the ad is
        // appended.
        int i2 = i + 1;
        int value = (AppConfig.INSTANCE.isChinaMode() ? AdPlatform.META_OWN : AdPlatform.ADMOB).getValue();
        StickyHeaderAdapter baseListAdapter = this$0.adapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        if (i2 < baseListAdapter.getData().size()) {
            StickyHeaderAdapter baseListAdapter2 = this$0.adapter;
            if (baseListAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // If an AdItem already sits in the target slot, nothing is inserted, so running twice
            // for the same index does not stack two ads.
            if (!(baseListAdapter2.getData().get(i2) instanceof AdItem)) {
                StickyHeaderAdapter baseListAdapter3 = this$0.adapter;
                if (baseListAdapter3 != null) {
                    baseListAdapter3.addData(i2, new AdItem(value));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            StickyHeaderAdapter baseListAdapter4 = this$0.adapter;
            if (baseListAdapter4 != null) {
                baseListAdapter4.addData(new AdItem(value));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
