/*
 * Lets the user pick a DLNA device and a media item from a popup, then sends that item to the
 * device. An empty list is rejected with a toast. Otherwise the popup's listener routes a
 * selection to playOnDevice and a stop to DlnaHelper.stop(). Without a Video, the item's own URL
 * and title are posted at once. With one, the item is first resolved on the IO dispatcher through
 * the video's source, normalized and filtered, and then posted on the main thread after the
 * loading dialog is hidden.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.BasePopupView
import com.metasteam.cn.R
import com.studio.framework.widget.HdPlayPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.fourthline.cling.model.meta.Device
import org.fourthline.cling.support.model.TransportState
import timber.log.Timber

class ShowHdPlayPopupCoroutine(
    private val medias: List<MediaItem>,
    private val fragment: BasePlayerFragment<*>,
    private val video: Video?
) {
    fun show() {
        val medias = this.medias
        if (medias.isEmpty()) {
            ToastUtils.showStyledToastResource(R.string.need_video_play)
            return
        }
        
        // The result is unused, but requireContext() throws if the fragment is not attached, so no
        // popup is built in that case.
        fragment.requireContext()
        val popupOptions = PopupOptions().apply {
            position = PopupPosition.Right
            hasShadow = true
            dismissOnTouchOutside = true
        }
        
        val activity = fragment.requireActivity()
        
        val listener = object : DlnaPickListener {
            override fun onSelect(item: Device<*, *, *>, media: MediaItem) {
                playOnDevice(media, item)
            }
            override fun onStop() {
                DlnaHelper.stop()
            }
        }

        // The popup gets the same media list the emptiness check passed, and its options are
        // assigned before H() is called.
        val popupView: BasePopupView = HdPlayPopup(activity, listener, this.medias)
        popupView.a = popupOptions
        popupView.H()
    }

    private fun playOnDevice(media: MediaItem, item: Device<*, *, *>) {
        val v = this.video
        // With no Video there is nothing to resolve, so the media item's raw URL and title are
        // sent as they are.
        if (v == null) {
            fragment.lifecycleScope.launch {
                val url = media.url
                val title = media.title
                val listener = object : DlnaListener {
                    override fun onDeviceAdded(device: Device<*, *, *>) {}
                    override fun onDeviceRemoved(device: Device<*, *, *>) {}
                    override fun onTransportState(transportState: TransportState?) {}
                    override fun onStopped() {}
                    override fun onReset() {}
                }
                // All five controller callbacks are empty, so transport changes reported to this
                // controller are not acted on here.
                DlnaHelper.createController(listener, item).post(url, title)
                Timber.d("$url, ${item.details.friendlyName}")
                ToastUtils.showToastShort(AppContextHolder.context.getString(R.string.dlna_post_success).format(item.details.friendlyName))
                EventTracker.logHdPlayVideo(-100L, title)
            }
        } else {
            // The loading dialog shown here is hidden on the main thread in both outcomes below.
            BaseBindingFragment.showLoading(fragment)
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Starts as the unresolved media URL, so a failed or empty resolution falls back
                // to it.
                var url = media.url
                val title = v.title
                try {
                    // Each resolved value overwrites url, so the last emission wins. The catch
                    // operator logs upstream errors, and the outer try swallows the rest,
                    // including a NullPointerException from either non-null assertion.
                    ActionTracker.getSource(v.source).resolveMedia(media, null)!!.catch { Timber.e("error") }
                        .collect { resolved ->
                            url = resolved!!.url
                            Timber.i(resolved.toString())
                        }
                } catch (e: Exception) {
                    Timber.e("error")
                }
                
                // Normalizing after resolution means the filter below checks the final form of the
                // URL.
                val finalUrl = IdParser.normalizeUrl(url)
                Timber.d("host url: $finalUrl")
                
                // Too short, page resources or the local proxy are not playable media
                if (finalUrl.length < 5 || finalUrl.endsWith(".js") || finalUrl.endsWith(".css") || finalUrl.startsWith("http://127.0.0.1:8089/") || finalUrl.endsWith(".html")) {
                    // UI work such as the dialog and the toast is switched back to the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        fragment.hideLoadingDialog()
                        ToastUtils.showStyledToast(AppContextHolder.context.getString(R.string.no_hd_url))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        fragment.hideLoadingDialog()
                        val listener = object : DlnaListener {
                            override fun onDeviceAdded(device: Device<*, *, *>) {}
                            override fun onDeviceRemoved(device: Device<*, *, *>) {}
                            override fun onTransportState(transportState: TransportState?) {}
                            override fun onStopped() {}
                            override fun onReset() {}
                        }
                        DlnaHelper.createController(listener, item).post(finalUrl, title)
                        Timber.d("$finalUrl, ${item.details.friendlyName}")
                        ToastUtils.showToastShort(AppContextHolder.context.getString(R.string.dlna_post_success).format(item.details.friendlyName))
                        // Unlike the no-Video branch, the title comes from the Video, and tracking
                        // records the Video's source.
                        EventTracker.logHdPlayVideo(v.source, v.title)
                    }
                }
            }
        }
    }
}
