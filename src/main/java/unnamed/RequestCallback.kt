package unnamed

import java.lang.reflect.Type

/**
 * An observer of an API request (FeedbackApi) in the form the pages write: each answer goes to
 * onSuccess, an error to onFailure(-1, its message). resultType names the answer's type.
 */
abstract class RequestCallback<T> : no3<T> {
    abstract fun resultType(): Type

    abstract fun onFailure(code: Int, msg: String?)

    abstract fun onSuccess(data: T?)

    override fun b(d: gx0) {}

    override fun c(t: T) = onSuccess(t)

    override fun onError(e: Throwable) = onFailure(-1, e.message)

    override fun onComplete() {}
}
