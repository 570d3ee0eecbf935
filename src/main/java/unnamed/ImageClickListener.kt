package unnamed

import android.view.View
import android.widget.ImageView
import com.studio.framework.activity.WebCommonActivity

/** A tap on a system message's image (SystemMessageItemProvider): the image opens in the web screen. */
class ImageClickListener(
    private val provider: SystemMessageItemProvider,
    private val imageView: ImageView,
    private val parsed: MessageParsed,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = parsed.url?.firstOrNull() ?: return
        WebCommonActivity.Starter.start(imageView.context, url, "")
    }
}
