package unnamed

import com.bumptech.glide.Glide
import com.studio.framework.player.dk.view.duanju.DuanjuVideoInfoControlView
import kotlin.coroutines.Continuation

/** The block PlayByMediaCoroutine launches: the video's cover [img] into the info view's thumbnail while [media] loads. */
class LoadCoverCoroutine(
    private val view: DuanjuVideoInfoControlView,
    private val media: Media,
    private val img: String,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        Glide.with(view.thumbView).load(img).into(view.thumbView)
        return Unit
    }
}
