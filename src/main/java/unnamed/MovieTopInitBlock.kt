package unnamed

import com.studio.framework.activity.MovieTopActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The block MovieTopActivity launches (new MovieTopInitCoroutine(this, null)): runs movieTopInit. */
class MovieTopInitCoroutine(private val activity: MovieTopActivity, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { activity.movieTopInit() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
