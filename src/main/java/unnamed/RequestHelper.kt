package unnamed

/** Subscribes callback to an app API request (FeedbackApi.subscribe: main-thread answers, ended with owner's lifecycle). */
object RequestHelper {
    fun subscribe(owner: Any?, observable: BaseObservable<*>, callback: no3<*>) {
        FeedbackApi.subscribe(owner, observable, callback)
    }
}
