/*
 * Resumes playback in the small-video list once an ad attempt ends, whichever AdLoadListener
 * callback fires. Each of the three callbacks calls the fragment's playByMedia with the captured
 * holder, the item cast to Video and the position read from positionRef at that moment. Only
 * onAdShown also resets the small-video counter in AppConfig first.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AdCallbackHandler implements AdLoadListener {
    public final SmallVideoListFragment2 fragment;
    public final BaseViewHolder holder;
    /**
     * Kept as Object and cast to Video inside each callback, so a non-Video item fails with
     * ClassCastException only when a callback runs, not at construction.
     */
    public final Object item;
    /**
     * Its field a is read when a callback fires, not when the handler is built, so the value
     * stored there most recently is the one used.
     */
    public final t84 positionRef;

    public AdCallbackHandler(SmallVideoListFragment2 smallVideoListFragment2, BaseViewHolder baseViewHolder, Object obj, t84 positionRef) {
        this.fragment = smallVideoListFragment2;
        this.holder = baseViewHolder;
        this.item = obj;
        this.positionRef = positionRef;
    }

    @Override
    public final void onAdLoaded() {
        Timber.Forest.getClass();
        SmallVideoListFragment2 smallVideoListFragment2 = this.fragment;
        BaseViewHolder holder = this.holder;
        Video video = (Video) this.item;
        int i = this.positionRef.a;
        int i2 = SmallVideoListFragment2.DEFAULT_VALUE;
        smallVideoListFragment2.playByMedia(holder, video, i);
    }

    @Override
    public final void onAdFailed(String str) {
        Timber.Forest.getClass();
        SmallVideoListFragment2 smallVideoListFragment2 = this.fragment;
        BaseViewHolder holder = this.holder;
        Video video = (Video) this.item;
        int i = this.positionRef.a;
        int i2 = SmallVideoListFragment2.DEFAULT_VALUE;
        smallVideoListFragment2.playByMedia(holder, video, i);
    }

    @Override
    public final void onAdShown(Object ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Timber.Forest.getClass();
        // The reset happens only on this path, so an ad that loads or fails without being shown
        // leaves the counter untouched.
        AppConfig.INSTANCE.resetSmallVideoNum();
        SmallVideoListFragment2 smallVideoListFragment2 = this.fragment;
        BaseViewHolder holder = this.holder;
        Video video = (Video) this.item;
        int i = this.positionRef.a;
        int i2 = SmallVideoListFragment2.DEFAULT_VALUE;
        smallVideoListFragment2.playByMedia(holder, video, i);
    }
}
