/*
 * Serves the app's own ads from MetaAdCache through the AdBanner interface. Banner calls are
 * passed to MetaAdViews. loadNativeAd only checks whether the YS cache has entries and notifies
 * the listener. showNativeAd takes one YS entity, inflates a layout for the requested
 * NativeAdType, and fills it with Glide images and text. Clicks become a one-item MatchResponse
 * for MetaAdViews.handleClick. Rewarded loading reports "No fill." when no VIDEO entity is cached,
 * and the destroy, pause, resume, app-open and onDestroy hooks do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.metasteam.ad.base.data.MetaAdEntity
import com.metasteam.cn.R
import timber.log.Timber

class MetaAdAdapter : AdBanner() {

    override fun showBannerAd(activity: Activity, layout: FrameLayout) {
        // Reading the lateinit manager fails if the SDK has not been initialized
        mMetaAdManager
        MetaAdViews.show(activity, layout)
    }

    override fun destroyBanner(layout: FrameLayout) {
    }

    override fun pauseBanner(layout: FrameLayout) {
    }

    override fun resumeBanner(layout: FrameLayout) {
    }

    override fun showBannerInFragment(host: Fragment, layout: FrameLayout) {
        // Reading the lateinit manager fails if the SDK has not been initialized
        mMetaAdManager
        MetaAdViews.show(host, layout)
    }

    override fun showRewardedAd(activity: Activity, ad: Any, listener: AdShowListener?) {
        // Only the base behaviour runs; this adapter adds nothing to showing a rewarded ad.
        super.showRewardedAd(activity, ad, listener)
    }

    override fun isAutoRefresh(): Boolean {
        // Tells callers not to refresh this banner on a timer.
        return false
    }


    override fun loadRewardedAd(activity: Activity, listener: AdLoadListener?, type: AdType2) {
        super.loadRewardedAd(activity, listener, type)
        // Runs after the base load, so a failure is reported only once no VIDEO entity is cached;
        // with a null listener nothing is reported.
        if (getVideoEntity() == null) listener?.onLoadFailed("No fill.")
    }


    override fun loadNativeAd(context: Context, listener: AdEventListener?) {
        // Reading the lateinit manager fails if the SDK has not been initialized
        mMetaAdManager

        Timber.d("======metaAds reportAvailable")

        // The type is fixed at YS, so availability depends only on ysEntities being non-null and
        // non-empty.
        val metaType: MetaAdType? = MetaAdType.YS
        val available = when (metaType) {
            null -> !MetaAdCache.allEntities.isNullOrEmpty()
            MetaAdType.BANNER -> !MetaAdCache.bannerEntities.isNullOrEmpty()
            MetaAdType.YS -> !MetaAdCache.ysEntities.isNullOrEmpty()
            MetaAdType.OPEN -> !MetaAdCache.openEntities.isNullOrEmpty()
            MetaAdType.VIDEO -> !MetaAdCache.videoEntities.isNullOrEmpty()
            else -> false
        }

        // When nothing is available the listener gets no callback at all, neither success nor
        // failure.
        if (available) {
            // The listener must be non-null whenever the YS cache has entries.
            listener!!.onAvailable(AdPlatform.META_OWN.value)
        }
    }

    override fun showNativeAd(
        context: Context,
        layout: ViewGroup,
        nativeAdType: NativeAdType
    ) {
        // Reading the lateinit manager fails if the SDK has not been initialized
        mMetaAdManager

        Timber.d("====== nativeAdType: ${nativeAdType.name} ")

        val metaType = MetaAdType.YS
        // With no cached YS entity this returns before clearing the layout, so existing content
        // stays and no show is logged.
        val adInfo = MetaAdCache.getEntity(metaType) ?: return

        val inflater = layout.context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Clears old content first so the container holds only the view added below.
        layout.removeAllViews()
        when (nativeAdType) {
            NativeAdType.SMALL_VIDEO -> {
                val smallVideo =
                    inflater.inflate(R.layout.meta_ad_small_video_item, null) as FrameLayout
                // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk
                // for later shows.
                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(adInfo.imageBig).fitCenter()
                    .into(smallVideo.findViewById<ImageView>(R.id.ad_media))
                // Without imageSmall, the icon view keeps whatever the layout defines.
                if (adInfo.imageSmall != null) {
                    Glide.with(context)
                        .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(adInfo.imageSmall).fitCenter()
                        .into(smallVideo.findViewById<ImageView>(R.id.ad_app_icon))
                }
                (smallVideo.findViewById<TextView>(R.id.ad_body)).text = adInfo.title
                (smallVideo.findViewById<TextView>(R.id.ad_headline)).text = adInfo.info

                smallVideo.setOnClickListener {
                    // Each click builds a fresh single-item response from the entity's token,
                    // clickUrl and title.
                    val matchResponse = MatchResponse(
                        mutableListOf(
                            MatchResponse_Data(
                                adToken = adInfo.token,
                                clickUrl = adInfo.clickUrl,
                                desc = adInfo.title,
                            )
                        ), 0
                    )
                    MetaAdViews.handleClick(null, null, matchResponse)
                }

                layout.addView(smallVideo)
                // Called after addView so the layout already holds the ad view.
                MetaAdViews.onAdAttached(context, layout, true)
            }

            NativeAdType.BANNER, NativeAdType.BANNER_GRAY_BACKGROUND -> {
                // Both banner variants use the same binding, and no layout is inflated here.
                MetaAdViews.bindBanner(context, layout, adInfo)
            }

            NativeAdType.LARGER_MOVIE -> {
                val larger =
                    inflater.inflate(R.layout.meta_ad_large_item, null) as FrameLayout
                Timber.d("======adInfo: $adInfo")

                Glide.with(context)
                    .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .load(adInfo.imageBig).fitCenter()
                    .into(larger.findViewById<ImageView>(R.id.ad_media))

                if (adInfo.imageSmall != null) {
                    Glide.with(context)
                        .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(adInfo.imageSmall).fitCenter()
                        .into(larger.findViewById<ImageView>(R.id.ad_app_icon))
                }

                (larger.findViewById<TextView>(R.id.ad_body)).text = adInfo.title
                (larger.findViewById<TextView>(R.id.ad_headline)).text = adInfo.info
                // A null or blank actionName hides the call-to-action button, so only the card
                // click remains.
                if (adInfo.actionName.isNullOrBlank()) {
                    (larger.findViewById<Button>(R.id.ad_call_to_action)).visibility = View.GONE
                } else {
                    (larger.findViewById<Button>(R.id.ad_call_to_action)).visibility = View.VISIBLE
                    (larger.findViewById<Button>(R.id.ad_call_to_action)).text = adInfo.actionName
                    larger.findViewById<Button>(R.id.ad_call_to_action).setOnClickListener {

                        // actionUrl only decides whether the button reacts; the click data still
                        // uses clickUrl, with an empty pkg.
                        if (!adInfo.actionUrl.isNullOrBlank()) {
                            val matchResponse = MatchResponse(
                                mutableListOf(
                                    MatchResponse_Data(
                                        adToken = adInfo.token,
                                        clickUrl = adInfo.clickUrl,
                                        desc = adInfo.title,
                                        pkg = "",
                                    )
                                ), 0
                            )
                            MetaAdViews.handleClick(null, null, matchResponse)
                        }
                    }
                }

                // The whole card reports the same click data as the small video layout.
                larger.setOnClickListener {

                    val matchResponse = MatchResponse(
                        mutableListOf(
                            MatchResponse_Data(
                                adToken = adInfo.token,
                                clickUrl = adInfo.clickUrl,
                                desc = adInfo.title,
                            )
                        ), 0
                    )
                    MetaAdViews.handleClick(null, null, matchResponse)

                }

                layout.addView(larger)
                MetaAdViews.onAdAttached(context, layout, true)
            }


            else -> {
                val gird =
                    inflater.inflate(R.layout.meta_ad_gird_item, null) as FrameLayout

                // For example, imageMiddle = " " is blank, so imageBig is loaded into the icon
                // view instead.
                if (adInfo.imageMiddle != null && adInfo.imageMiddle.isNotBlank()) {
                    Glide.with(context)
                        .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(adInfo.imageMiddle).fitCenter()
                        .into(gird.findViewById<ImageView>(R.id.ad_app_icon))
                } else {
                    Glide.with(context)
                        .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .load(adInfo.imageBig).fitCenter()
                        .into(gird.findViewById<ImageView>(R.id.ad_app_icon))
                }

                (gird.findViewById<TextView>(R.id.ad_body)).text = adInfo.title
                (gird.findViewById<TextView>(R.id.ad_headline)).text = adInfo.info

                gird.setOnClickListener {
                    val matchResponse = MatchResponse(
                        mutableListOf(
                            MatchResponse_Data(
                                adToken = adInfo.token,
                                clickUrl = adInfo.clickUrl,
                                desc = adInfo.title,
                            )
                        ), 0
                    )
                    // Unlike the other layouts, the grid passes its own view as the second
                    // argument.
                    MetaAdViews.handleClick(null, gird, matchResponse)
                }


                layout.addView(gird)
                MetaAdViews.onAdAttached(context, layout, true)

            }
        }
        // Logged once per call that found an entity, whichever layout branch ran.
        AdEventTracker.logMetaAdShow(adInfo)

    }


    override fun getVideoEntity(): MetaAdEntity? {
        // loadRewardedAd uses this lookup to decide whether to report "No fill."
        return MetaAdCache.getEntity(MetaAdType.VIDEO)
    }


    /**
     * The callback is never invoked, so callers waiting on it get no result.
     */
    override fun loadAppOpenAd(activity: Activity, callback: AppOpenAdCallback) {
    }

    override fun onDestroy(activity: Activity) {
    }

}
