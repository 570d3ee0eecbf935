package unnamed

import com.lxj.xpopup.core.BasePopupView
import com.studio.framework.widget.HdPlayPopup
import org.fourthline.cling.model.meta.Device
import timber.log.Timber

/**
 * Casting from a player screen: opens the device picker (HdPlayPopup) on the screen's medias, from
 * the right side. The tree holds no transport control for a picked device, so a pick is logged.
 */
object MediaCaster {
    fun cast(medias: List<*>, fragment: BasePlayerFragment<*>, target: Video?) {
        val callback = object : PlayerHelper.DlnaCallback {
            override fun onSelect(item: Device<*, *, *>, media: MediaItem) {
                Timber.i("cast ${target?.title} to ${item.details?.friendlyName}")
            }

            override fun onStop() {}
        }
        val p: BasePopupView = HdPlayPopup(fragment.requireActivity(), callback, medias.filterIsInstance<Media>())
        p.a = PopupOptions().apply { position = PopupPosition.Right }
        p.H()
    }
}
