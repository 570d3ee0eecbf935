/*
 * Shows a bottom sheet for sharing the app and builds a referral link from the share base URL and
 * the device id. The link is encoded as a QR code on an IO coroutine, and the layout holding it is
 * then captured to a bitmap. The image-share button stays disabled until the QR code is ready.
 * Image sharing sends that bitmap through a share intent, logs an analytics event and asks the
 * server for a coin reward. Copy-text puts a referral message on the clipboard instead, and
 * opening the popup logs its own event.
 */
package com.obvador.baseapp.widget

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.flurry.android.FlurryAgent
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.metasteam.cn.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type
import unnamed.ApiManager
import unnamed.AppData
import unnamed.AppUtil
import unnamed.CoinResult
import unnamed.CommonUtil2
import unnamed.DeviceUtil
import unnamed.FrameworkData
import unnamed.HttpCallback
import unnamed.LogUtil
import unnamed.QrCodeEncoder
import unnamed.SafeClickListener
import unnamed.ShareIntentBuilder
import unnamed.ToastUtil

class SharePopup: BottomPopupView {

    /**
     * Always replaced in onCreate, so a value passed to the constructor is never used for the QR
     * code.
     */
    private var shareUrl: String? = null
    /**
     * Filled by the background capture in onCreate, or by the image-share click if that capture
     * has not finished yet.
     */
    private var shareBitmap : Bitmap? = null
    private lateinit var urlSpannable : Spannable
    /**
     * Sent as the analytics "type" for the dialog and image-share events; copy-text always reports
     * 4 instead.
     */
    private var shareType = DEFAULT_TYPE

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, shareUrl: String?, shareType:Int) : super(ctx) {
        this.shareUrl = shareUrl
        this.shareType = shareType
    }

    override fun getImplLayoutId(): Int {
        return R.layout.share_bottom_popup
    }

    override fun onCreate() {

        // Starts disabled so the image share cannot run before the QR drawable is in place; it is
        // re-enabled on the main thread once encoding finishes.
        findViewById<Button>(R.id.shareLogin).isEnabled = false

        lifecycleScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                shareUrl = AppData.shareBaseUrl() + "?ref=" + DeviceUtil.getUniqueDeviceId() + "/#请到官网${
                    CommonUtil2.formatUrl(
                        context.getString(R.string.app_url)
                    )
                }下载"

                // The target size is 200dp converted to pixels, for example 600 px on a density-3
                // screen.
                val qrCodeImg =
                    QrCodeEncoder.encode(shareUrl, CommonUtil2.dpToPx(context, 200f).toInt()) //生成的 bitmap
                // Views may only be changed on the main thread, so the buttons and the image are
                // updated here rather than on the IO thread.
                withContext(Dispatchers.Main) {
                    findViewById<Button>(R.id.shareLogin).isEnabled = true
                    findViewById<Button>(R.id.shareText).isEnabled = true
                    val qrCodeDrawable = BitmapDrawable(resources, qrCodeImg)
                    findViewById<ImageView>(R.id.app_scan_view).setImageDrawable(qrCodeDrawable)
                }
                val viewWrapper: View = findViewById<View>(R.id.share_ly)
                // Drawn on the main thread, after the Main block above returns, so the image view
                // already holds the QR drawable when the capture starts.
                withContext(Dispatchers.Main) { shareBitmap = captureView(viewWrapper) }
            }
        }

        // 分享登录
        findViewById<Button>(R.id.shareLogin).setOnClickListener(object : SafeClickListener {
            override fun onNoDoubleClick(v: View?) {
                // Covers a click made after the button is enabled but before the background
                // capture has stored its bitmap.
                if (shareBitmap == null) {
                    val viewWrapper: View = findViewById<View>(R.id.share_ly)
                    shareBitmap = captureView(viewWrapper)
                }
                val shareIntent = ShareIntentBuilder(context).build(
                    shareBitmap!!,
                    context.getString(R.string.app_name)
                )
                context.startActivity(shareIntent)

                val map: MutableMap<String, String> = HashMap()
                map["V1"] = AppUtil.getVersionName(FrameworkData.context)
                map["V2"] = AppUtil.getVersionCode(FrameworkData.context).toString()
                map["Device_ID"] = DeviceUtil.getUniqueDeviceId()
                map["type"] = shareType.toString()
                FlurryAgent.logEvent("SHARE_APP_DONE", map)
                // The reward request is sent only after an image share, not after copy-text.
                getShareCoin()
            }
        })

        // 复制分享内容
        findViewById<Button>(R.id.shareText).setOnClickListener(object : SafeClickListener {
            override fun onNoDoubleClick(v: View?) {
                val title = context.getString(R.string.share_text)
                val appUrl = CommonUtil2.formatUrl(context.getString(R.string.app_url))
                val appInfo = context.getString(R.string.app_info)
                val shareBaseUrl = AppData.shareBaseUrl()
                val uniqueDeviceId = DeviceUtil.getUniqueDeviceId()
                // The ref query carries the same device id that the QR link uses, so both sharing
                // paths credit the same referrer.
                val share = "${title}【全剧得(官网：${appUrl})是一款${appInfo}】快打开链接下载体验吧！${shareBaseUrl}?ref=$uniqueDeviceId"
                val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(null,share)  // 剪贴内容
                clipboard.setPrimaryClip(clip)  // 重新设置剪贴板内容
                ToastUtil.success(context.getString(R.string.copy_share_text_success))

                val map: MutableMap<String, String> = HashMap()
                map["V1"] = AppUtil.getVersionName(FrameworkData.context)
                map["V2"] = AppUtil.getVersionCode(FrameworkData.context).toString()
                map["Device_ID"] = DeviceUtil.getUniqueDeviceId()
                map["type"] = 4.toString()
                FlurryAgent.logEvent("SHARE_APP_DONE", map)

                // Only the copy-text path dismisses the popup here; the image share leaves it open
                // behind the chooser.
                dismiss()
            }
        })

        val content = "官网："+CommonUtil2.formatUrl(context.getString(R.string.app_url))
        urlSpannable = SpannableString(content);
        // The span covers only index 7, so the formatted content must be at least 8 characters
        // long or setSpan throws.
        urlSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 7, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.url_tv).text = urlSpannable

        val map: MutableMap<String, String> = HashMap()
        map["V1"] = AppUtil.getVersionName(FrameworkData.context)
        map["V2"] = AppUtil.getVersionCode(FrameworkData.context).toString()
        map["Device_ID"] = DeviceUtil.getUniqueDeviceId()
        map["type"] = shareType.toString()
        FlurryAgent.logEvent("SHARE_APP_DIALOG", map)
    }

    private fun getShareCoin() {
        LogUtil.info("分享app获得积分===start")
        // Reports event "4" for the current uid. On success the toast appends response.value,
        // which shows "null" if the response is null. The stored coin total changes only when
        // amount is present.
        val call = ApiManager.mAppRsaService.postVipEvent("4", AppData.uid)
        call.enqueue(object : HttpCallback<CoinResult?>(){
            override fun onSuccess(response: CoinResult?) {
                ToastUtil.success(context.getString(R.string.app_share_coin) + response?.value)
                response?.amount?.toInt()?.let { AppData.setCoin(it) }
            }

            override fun onError(errorCode: Int, errorMsg: String) {
                LogUtil.error("每日获取积分事件错误：" + errorMsg)
                ToastUtil.error("分享得积分错误：" + errorMsg)
            }

            // The anonymous TypeToken subclass keeps the generic type CoinResult? available at
            // runtime, which a plain class literal could not do.
            override fun getType(): Type {
                return object : TypeToken<CoinResult?>() {}.type
            }
        })
    }


    // 将view转成bitmap
    private fun captureView(view: View): Bitmap {
        // The bitmap matches the view's current size, so the view must already be laid out; zero
        // width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifting by the negative scroll offset draws the visible part at the bitmap origin. For
        // example, with scrollY 120, content at y 120 lands at y 0.
        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
        view.draw(canvas)
        return bitmap
    }

    companion object{
        const val DEFAULT_TYPE = 0
    }
}
