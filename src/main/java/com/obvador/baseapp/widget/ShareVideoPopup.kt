/*
 * Shows a bottom popup for sharing a movie: it fills in the movie's cover, title, summary and the
 * site domain, and generates a QR code for a device-tagged share link. The QR code is built on the
 * IO dispatcher, then drawn on the main thread. After that, the share_ly layout is captured into
 * shareBitmap, which the image-share button later sends through an intent. The image-share button
 * stays disabled until that capture runs. Both share buttons log an analytics event, and only the
 * image share also asks the server for a coin reward.
 */
package com.obvador.baseapp.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flurry.android.FlurryAgent
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.metasteam.cn.R

import java.lang.reflect.Type
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppComponents
import unnamed.AppData
import unnamed.AppUtil
import unnamed.CoinResult
import unnamed.DeviceUtil
import unnamed.FrameworkData
import unnamed.HttpCallback
import unnamed.LogUtil
import unnamed.MovieInfo
import unnamed.QrCodeEncoder
import unnamed.SafeClickListener
import unnamed.ShareIntentBuilder
import unnamed.ToastUtil
import unnamed.getDomainUrl
import unnamed.px
import unnamed.t10

class ShareVideoPopup : BottomPopupView {
    /**
     * Snapshot of share_ly taken after the QR code is set, or lazily on the first image-share
     * click if no snapshot exists yet.
     */
    private var shareBitmap: Bitmap? = null
    private lateinit var mSpannable: Spannable
    /**
     * The constructor value is always overwritten in onCreate with a freshly built link.
     */
    private var shareUrl: String? = null
    /**
     * Null when the single-argument constructor is used, so the title, summary and cover lookups
     * below all receive null or empty values.
     */
    private var movie: MovieInfo? = null

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * Posts event "4" with the current uid. On success, toasts the returned value and stores
     * amount as an Int coin balance. On error, it only logs and toasts the message.
     */
    private fun getShareCoin() {
        LogUtil.d("分享app获得积分===start")
        val api = AppComponents.mAppRsaService.postVipEvent("4", AppData.getUid())
        api.subscribe(object : HttpCallback {
            override fun getType(): Type {
                return object : TypeToken<CoinResult>() {}.type
            }

            override fun onError(code: Int, errorMsg: String) {
                LogUtil.e("每日获取积分事件错误：$errorMsg")
                ToastUtil.showError("分享得积分错误：$errorMsg")
            }

            override fun onSuccess(data: Any?) {
                val result = data as CoinResult?
                ToastUtil.show(context.getString(R.string.app_share_coin) + result?.value)
                // A null result or null amount leaves the stored coin balance untouched.
                result?.amount?.let { amount -> AppData.updateCoin(amount.toInt()) }
            }
        })
    }

    constructor(ctx: Context, u: String?, v: MovieInfo?) : super(ctx) {
        shareUrl = u
        movie = v
    }

    constructor(ctx: Context) : super(ctx)

    override fun getImplLayoutId(): Int {
        return R.layout.share_bottom_movie
    }

    /**
     * The image-share button reads shareBitmap, which only exists once the QR code has been drawn,
     * so it starts disabled.
     */
    override fun onCreate() {
        //二维码生成前先禁用
        findViewById<Button>(R.id.shareLogin).isEnabled = false
        lifecycleScope.launch {
            var qrCodeBitmap: Bitmap? = null
            CoroutineScope(Dispatchers.IO).launch {
                // The link is the share base URL plus "?ref=" and the device id, followed by a "#"
                // fragment carrying the domain text.
                shareUrl =
                    AppData.obtainShareUrl() + "?ref=" + DeviceUtil.getUniqueDeviceId() + "/#请到官网" + getDomainUrl(
                        (context.getString(R.string.app_url))
                    ) + "下载"
                // Side length is 80 converted by px, so the code keeps the same physical size
                // across screen densities.
                qrCodeBitmap = QrCodeEncoder.createQrCode(
                    shareUrl, context.px(80f).toInt()
                )
                // View changes must run on the main thread, so the results are handed back here.
                withContext(Dispatchers.Main) {
                    findViewById<Button>(R.id.shareLogin).isEnabled = true
                    findViewById<Button>(R.id.shareText).isEnabled = true
                    findViewById<ImageView>(R.id.app_scan_view).setImageDrawable(
                        BitmapDrawable(
                            resources, qrCodeBitmap
                        )
                    )
                    val view = findViewById<View>(R.id.share_ly)
                    // The capture runs after setImageDrawable, so the snapshot includes the QR
                    // code at the view's current size.
                    shareBitmap = captureView(view)
                }
            }
        }
        findViewById<Button>(R.id.shareLogin).setOnClickListener(object : SafeClickListener {
            override fun onNoDoubleClick(v: View) {
                // Falls back to capturing now if the background capture has not stored a bitmap
                // yet.
                if (shareBitmap == null) {
                    shareBitmap = captureView(findViewById<View>(R.id.share_ly))
                }
                var intent = ShareIntentBuilder(context).buildShareIntent(
                    shareBitmap!!, context.getString(
                        R.string.app_name
                    )
                )
                context.startActivity(intent)
                // Same keys as the other events. Here type is 2, while the text-copy path uses 4.
                val map = HashMap<String, String>()
                map["V1"] = AppUtil.getVersionName(FrameworkData.context)
                map["V2"] = AppUtil.getVersionCode(FrameworkData.context).toString()
                map["Device_ID"] = DeviceUtil.getUniqueDeviceId()
                map["type"] = 2.toString()
                FlurryAgent.logEvent("SHARE_APP_DONE", map)
                // Only the image-share path requests the coin reward.
                getShareCoin()
            }
        })
        findViewById<Button>(R.id.shareText).setOnClickListener(object : SafeClickListener {
            override fun onNoDoubleClick(v: View) {
                // Unlike the QR link, this text uses the bare share URL with "?ref=" and the
                // device id, with no fragment. A null movie puts the literal "null" in the title
                // brackets.
                val shareTips = "我正在使用看片乐APP观看【" + movie?.title + "】" + context.getString(R.string.share_text) + "【看片乐(官网：" + getDomainUrl(
                    context.getString(
                        R.string.app_url
                    )
                ) + ")是一款" + context.getString(R.string.app_info) + "】快打开链接下载体验吧！" + AppData.obtainShareUrl() + "?ref=" + DeviceUtil.getUniqueDeviceId()
                val myClipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip is given a null label and only the composed text is copied.
                val myClip = ClipData.newPlainText(null, shareTips)
                myClipboard.setPrimaryClip(myClip)
                ToastUtil.show(context.getString(R.string.copy_share_text_success))
                val map = HashMap<String, String>()
                map["V1"] = AppUtil.getVersionName(FrameworkData.context)
                map["V2"] = AppUtil.getVersionCode(FrameworkData.context).toString()
                map["Device_ID"] = DeviceUtil.getUniqueDeviceId()
                map["type"] = 4.toString()
                FlurryAgent.logEvent("SHARE_APP_DONE", map)
                d()
            }
        })

        val requestManager = Glide.with(context)
        requestManager.k(RequestOptions().j(t10.a))
        // Uses the first cover entry. When the movie or its cover list is null or empty, the
        // argument is null.
        requestManager.load(movie?.cover?.firstOrNull()).f().n(R.drawable.bc_background_panel)
            .into(findViewById<ImageView>(R.id.movie_bg));
        findViewById<TextView>(R.id.movie_title).text = movie?.title
        findViewById<TextView>(R.id.movie_intro).text =
            Html.fromHtml(movie?.summary.orEmpty())

        // Logged once each time the popup is created, separate from the per-button done events.
        val map = HashMap<String, String>()
        map["V1"] = AppUtil.getVersionName(FrameworkData.context)
        map["V2"] = AppUtil.getVersionCode(FrameworkData.context).toString()
        map["Device_ID"] = DeviceUtil.getUniqueDeviceId()
        map["type"] = 2.toString()
        FlurryAgent.logEvent("SHARE_APP_DIALOG", map)

        mSpannable = SpannableString("官网：${getDomainUrl(context.getString(R.string.app_url))}")
        // Colours only index 7, the fifth character of the domain after the 3-character "官网："
        // prefix. setSpan needs the full text to have at least 8 characters, or it throws.
        mSpannable!!.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            ), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<TextView>(R.id.url_tv).text = mSpannable
    }

    /**
     * Draws the view into an ARGB_8888 bitmap of its current width and height. Translating by the
     * negative scroll offsets places the visible area at the bitmap origin. Bitmap.createBitmap
     * throws if the view has not been laid out and its size is zero.
     */
    private fun captureView(view: View): Bitmap {
        var bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        var canvas = Canvas(bitmap)
        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
        return bitmap
    }
}
