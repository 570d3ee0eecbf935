package unnamed

/**
 * Runs action when the value it waits for arrives, unless it was disposed before.
 */
class ActionObserver(private val action: () -> Unit) : Disposable {
    @Volatile
    var disposed = false
        private set

    fun onNext(value: Any?) {
        if (!disposed) action()
    }

    override fun dispose() {
        disposed = true
    }
}
