package unnamed

import com.google.gson.Gson

/**
 * The invitation requests of the app API (FeedbackApi): the invited count and the device's own
 * invitation code. The callbacks receive every answer (any code) as an ApiResult; a failed call
 * goes to onFailure.
 */
object NetworkRequester {
    val api: ApiService
        get() = FeedbackApi.api

    /** GET meta/user/referCount: the devices this one has invited. */
    fun fetchInvitation(owner: Any?, callback: FetchInvitationCallback) {
        FeedbackApi.getReferCount(owner, callback)
    }

    /** GET meta/user/referCode: this device's own invitation code. */
    fun fetchMyReferCode(owner: Any?, callback: FetchMyReferCodeCallback) {
        FeedbackApi.getReferCode(owner, callback)
    }

    abstract class ResultCallback<T>(private val type: Class<T>?) : no3<Any?> {
        abstract fun onSuccess(result: ApiResult<T?>)

        abstract fun onFailure()

        override fun b(d: gx0?) {}

        override fun c(t: Any?) {
            val response = t as? BasicResponse<*>
            if (response == null) {
                onFailure()
                return
            }
            val raw = response.result
            @Suppress("UNCHECKED_CAST")
            val data: T? = when {
                raw == null -> null
                type == null || type.isInstance(raw) -> raw as T
                else -> runCatching { Gson().let { it.fromJson(it.toJsonTree(raw), type) } }.getOrNull()
            }
            onSuccess(ApiResult(response.code, response.message, data))
        }

        override fun onError(e: Throwable?) {
            onFailure()
        }

        override fun onComplete() {}
    }

    abstract class FetchMyReferCodeCallback : ResultCallback<String>(String::class.java)

    abstract class FetchInvitationCallback : ResultCallback<FormatData>(FormatData::class.java)
}
