package unnamed

import com.studio.framework.activity.MovieMemberActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The block MovieMemberActivity launches for the chosen site: looks up its video source (vipSource). */
class VipSourceLoadCoroutine(
    private val sourceId: Long,
    private val activity: MovieMemberActivity,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { activity.vipSource = AppConfig.getSource(sourceId) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
