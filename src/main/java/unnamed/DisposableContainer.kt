package unnamed

/**
 * The disposables of a screen: clear() disposes every one added and forgets them.
 */
class DisposableContainer {
    private val items = ArrayList<Disposable>()

    @Synchronized
    fun add(d: Disposable) {
        items.add(d)
    }

    @Synchronized
    fun clear() {
        items.forEach { it.dispose() }
        items.clear()
    }
}
