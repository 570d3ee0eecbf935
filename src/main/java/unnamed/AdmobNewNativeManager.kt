/*
 * Singleton that loads AdMob native ads into a shared list and hands them out for rendering. The
 * lazily built AdLoader puts each delivered ad into nativeAds, and AdmobAdListener updates
 * failCount, retryTime and loading on this same instance. getNextValidNativeAd, under a Mutex,
 * prunes entries that NativeAdComparator selects and picks one according to the ad type;
 * awaitNativeAd wraps it and returns only the NativeAd. renderNativeAd then inflates a layout for
 * the given NativeAdType, binds the ad's assets and registers the ad with the NativeAdView.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.metasteam.cn.R
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class AdmobNewNativeManager(context: Context) : AdManagerBase() {

    companion object {
        private var instance: AdmobNewNativeManager? = null

        /**
         * Only the context from the first call is kept; later calls return the stored instance
         * whatever context they pass.
         */
        fun getInstance(context: Context): AdmobNewNativeManager {
            // The first read skips locking once an instance exists; the second read inside
            // synchronized stops two threads from both constructing one.
            return instance ?: synchronized(this) {
                instance ?: AdmobNewNativeManager(context).also { instance = it }
            }
        }
    }

    /**
     * Held by getNextValidNativeAd while it prunes and picks from nativeAds.
     */
    private val mutex = Mutex()

    /**
     * Notified with the ADMOB platform value when a load succeeds; set to null when every cached
     * ad turns out invalid.
     */
    var listener: AdEventListener? = null
    val platform = "admob"

    val platformName: String by lazy {
        "原生"
    }

    /**
     * Built on first access using the constructor's context, with no restriction on media aspect
     * ratio. Each delivered ad is inserted at index 0, so nativeAds runs newest first, and load,
     * fail and click callbacks go to an AdmobAdListener bound to this manager.
     */
    val loader: AdLoader by lazy {
        val adLoadOption = NativeAdOptions.Builder()
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .build()
        val builder = AdLoader.Builder(context, AdPlatform.ADMOB.adId).apply {
            forNativeAd { nativeAd ->
                Timber.d("nativeAd loaded:$nativeAd")
                nativeAds.add(0, AdResult(AdPlatform.ADMOB, nativeAd))
            }
        }.withAdListener(AdmobAdListener(this))
            .withNativeAdOptions(adLoadOption)
        val adLoader = builder.build()
        adLoader
    }

    val scope by lazy {
        CoroutineScope(EmptyCoroutineContext)
    }

    // List of NativeAds
    val nativeAds = arrayListOf<AdResult>()

    /**
     * Any exception from the pick becomes null, the same result as an empty cache, so callers
     * cannot tell the two apart.
     */
    suspend fun  awaitNativeAd(adType:NativeAdType?): NativeAd? {
        return try {
            getNextValidNativeAd(adType)?.nativeAd
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Layouts by type: BANNER and LARGER_MOVIE share ad_banner_item, BANNER_GRAY_BACKGROUND uses
     * ad_banner_gray_item, SMALL_VIDEO adds a MediaView, and every other type uses the grid
     * layout.
     */
    fun renderNativeAd(viewGroup: ViewGroup, adType: NativeAdType, nativeAd: NativeAd) {
        Timber.d("renderNativeAd, adType:$adType,==>${nativeAd.responseInfo?.loadedAdapterResponseInfo}")
        val inflater = viewGroup.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Clearing first means rendering again into the same container replaces the previous ad
        // instead of stacking another one.
        viewGroup.removeAllViews()
        when(adType) {
            NativeAdType.BANNER, NativeAdType.LARGER_MOVIE -> {
                // Inflated with no parent, so layout params on the XML root are not applied; the
                // view is attached by addView afterwards.
                val adView = inflater.inflate(R.layout.ad_banner_item, null) as NativeAdView
                populateAdView(nativeAd, adView)
                viewGroup.addView(adView)
            }

            NativeAdType.SMALL_VIDEO -> {
                val adView = inflater.inflate(R.layout.ad_small_video_item, null) as NativeAdView
                // The asset views registered on the NativeAdView here are the ones that
                // setNativeAd below ties to the ad.
                adView.mediaView = adView.findViewById(R.id.ad_media) as MediaView
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                (adView.headlineView as TextView).setText(nativeAd.headline)
                // Video content is stretched with FIT_XY and a still image is center-cropped; with
                // null mediaContent the media view keeps its inflated visibility.
                nativeAd.mediaContent?.also { content->
                    adView.mediaView?.setVisibility(View.VISIBLE)
                    val isVideo:Boolean = content.hasVideoContent()
                    if (isVideo) {
                        (adView.mediaView as MediaView).setImageScaleType(ImageView.ScaleType.FIT_XY)
                    } else {
                        (adView.mediaView as MediaView).setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                    adView.mediaView?.setMediaContent(content)
                }
                // A null body hides the body view; otherwise it is made visible and filled, while
                // the headline is set unconditionally.
                if (nativeAd.body == null) {
                    adView.bodyView?.setVisibility(View.GONE)
                } else {
                    adView.bodyView?.setVisibility(View.VISIBLE)
                    (adView.bodyView as TextView).setText(nativeAd.body)
                }
                // Prefer the media's main image as the icon, fall back to the ad icon
                nativeAd.mediaContent?.also { content->
                    if (content.mainImage != null) {
                        (adView.iconView as ImageView).setImageDrawable(content.mainImage)
                        (adView.iconView as ImageView).setScaleType(ImageView.ScaleType.CENTER_CROP)
                    } else if (nativeAd.icon != null ){
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable?:null)
                        (adView.iconView as ImageView).setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                }?: let {
                    // also returns its receiver, so this branch runs only when mediaContent is
                    // null; if mediaContent exists with no mainImage and the icon is null, the
                    // icon view stays as inflated.
                    if (nativeAd.icon != null) {
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable?:null)
                        (adView.iconView as ImageView).setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                }
                // Called after every asset view is assigned and filled, so the ad is registered
                // with the final views.
                adView.setNativeAd(nativeAd)
                viewGroup.addView(adView)
            }

            NativeAdType.BANNER_GRAY_BACKGROUND -> {
                val adView = inflater.inflate(R.layout.ad_banner_gray_item, null) as NativeAdView
                populateAdView(nativeAd, adView)
                viewGroup.addView(adView)
            }

            else -> {
                // Same headline, body and image-before-icon handling as SMALL_VIDEO, but with no
                // media view, no call-to-action and no scale type set on the icon.
                val adView = inflater.inflate(R.layout.ad_gird_item, null) as NativeAdView
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.bodyView = adView.findViewById(R.id.ad_body)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                (adView.headlineView as TextView).setText(nativeAd.headline)
                if (nativeAd.body == null) {
                    adView.bodyView?.setVisibility(View.GONE)
                } else {
                    adView.bodyView?.setVisibility(View.VISIBLE)
                    (adView.bodyView as TextView).setText(nativeAd.body)
                }
                nativeAd.mediaContent?.also { content->
                    if (content.mainImage != null) {
                        (adView.iconView as ImageView).setImageDrawable(content.mainImage)
                    } else if (nativeAd.icon != null ){
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable?:null)
                    }
                }?: let {
                    if (nativeAd.icon != null) {
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable?:null)
                    }
                }
                adView.setNativeAd(nativeAd)
                viewGroup.addView(adView)
            }
        }
    }

    /**
     * Used by the banner layouts: headline is always set, and call-to-action, body and icon are
     * each hidden with GONE when null. The icon here comes only from nativeAd.icon, never from the
     * media's main image.
     */
    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView).setText(nativeAd.headline)
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.setVisibility(View.GONE)
        } else {
            adView.callToActionView?.setVisibility(View.VISIBLE)
            (adView.callToActionView as Button).setText(nativeAd.callToAction)
        }
        if (nativeAd.body == null) {
            adView.bodyView?.setVisibility(View.GONE)
        } else {
            adView.bodyView?.setVisibility(View.VISIBLE)
            (adView.bodyView as TextView).setText(nativeAd.body)
        }
        if (nativeAd.getIcon() == null) {
            adView.iconView?.setVisibility(View.GONE)
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.getIcon()?.drawable)
            adView.iconView?.setVisibility(View.VISIBLE)
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * Returns the next valid NativeAd object from the list
     *
     * @param adType
     * @return The next valid NativeAd object, or null if no valid ads are available
     */
    suspend fun getNextValidNativeAd(adType: NativeAdType?): AdResult? {
        // The deferred is completed inside the lock on both branches, so the await below returns
        // as soon as the lock is released and never waits for a new load.
        val result = CompletableDeferred<AdResult?>()
        mutex.withLock {
            val nativeAdsCount = nativeAds.size
            Timber.d("getNextValidNativeAd, count:$nativeAdsCount")
            // The size before pruning is kept so a cache whose every entry was removed can be told
            // apart from one that was already empty.
            nativeAds.removeAll(NativeAdComparator())
            val nativeAdVaildCount = nativeAds.size
            Timber.d("getNextValidNativeAd, valid count:$nativeAdVaildCount")
            if (nativeAds.isEmpty()) {
                // Example: 3 cached and 0 left after pruning, so listener is cleared and AdCache
                // is reset; 0 cached means no reset, just null.
                if (nativeAdsCount > 0) {
                    listener = null
                    // runBlocking holds the calling thread until AdCache.reset() finishes, with
                    // the mutex still held.
                    runBlocking {
                        AdCache.reset()
                    }
                }
                result.complete(null)
            } else {
                // The picked entry is not removed from the list. Ads loaded A, then B, then C sit
                // as [C, B, A]: banner types get A, the oldest; other non-null types get C, the
                // newest; null picks the maximum by NativeAdSortKey.
                val useItem = when(adType) {
                    null->{
                        nativeAds.maxWith(NativeAdSortKey)
                    }
                    NativeAdType.BANNER, NativeAdType.BANNER_GRAY_BACKGROUND->nativeAds.last()
                    else -> nativeAds.first()
                }
                Timber.d("getNextValidNativeAd adType:$adType, count:${nativeAds.size},==>${useItem.nativeAd.headline}")
                result.complete(useItem)
            }
        }
        return result.await()
    }
}
