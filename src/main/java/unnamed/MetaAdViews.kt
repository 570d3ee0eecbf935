package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

/**
 * The in-house ad manager that App creates and keeps in AdManagerHolder.metaAdViews. MetaAdAdapter
 * reads it (as mMetaAdManager) before each use, so its calls fail while App has not set it up.
 */
val mMetaAdManager: MetaAdViews
    get() = AdManagerHolder.metaAdViews
        ?: throw UninitializedPropertyAccessException("lateinit property mMetaAdManager has not been initialized")

/**
 * Draws and opens the in-house ads held in MetaAdCache.
 */
class MetaAdViews {

    companion object {

        /** Shows a cached banner ad in layout; without one the layout is left as it is. */
        @JvmStatic
        fun show(activity: Activity, layout: FrameLayout) {
            val entity = MetaAdCache.getEntity(MetaAdType.BANNER) ?: return
            bindBanner(activity, layout, entity)
        }

        @JvmStatic
        fun show(host: Fragment, layout: FrameLayout) {
            val context = host.context ?: return
            val entity = MetaAdCache.getEntity(MetaAdType.BANNER) ?: return
            bindBanner(context, layout, entity)
        }

        /** Draws entity as a banner into layout, replacing what it held. */
        @JvmStatic
        fun bindBanner(context: Context, layout: ViewGroup, entity: MetaAdEntity) {
            val inflater = LayoutInflater.from(layout.context)
            val banner = inflater.inflate(R.layout.meta_ad_banner_item, null) as FrameLayout
            Glide.with(context)
                .setDefaultRequestOptions(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .load(entity.imageBig).fitCenter()
                .into(banner.requireViewById<ImageView>(R.id.ad_media))
            banner.requireViewById<TextView>(R.id.ad_headline).text = entity.title
            banner.setOnClickListener {
                val response = MatchResponse(
                    mutableListOf(MatchResponse_Data(adToken = entity.token, clickUrl = entity.clickUrl, desc = entity.title)), 0
                )
                handleClick(null, banner, response)
            }
            layout.removeAllViews()
            layout.addView(banner)
            onAdAttached(context, layout, true)
        }

        /** Shows layout once an ad view was put in it, and hides it when none was. */
        @JvmStatic
        fun onAdAttached(context: Context, layout: ViewGroup, attached: Boolean) {
            layout.visibility = if (attached) View.VISIBLE else View.GONE
        }

        /**
         * Opens the click url of the clicked ad of response, from activity, else from the clicked
         * view's context, else from the application context; tells AdManager2.callback of the click.
         */
        @JvmStatic
        fun handleClick(activity: Activity?, view: View?, response: MatchResponse) {
            val data = response.data.getOrNull(response.index) ?: return
            val url = data.clickUrl
            if (url.isNullOrBlank()) {
                return
            }
            AdManager2.callback?.onAdClicked()
            val context: Context = activity ?: view?.context ?: AppContextHolder.context ?: return
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
