package unnamed

/**
 * StatusLayoutManager.Builder's settings written as blocks (TvListFragment):
 * statusListener = { clickRetry { ... }; error { errorIcon(icon, tint) }; empty { emptyIcon(icon, tint) } }.
 * clickRetry becomes the builder's retry listener; the icons are kept on the builder.
 */
class StatusListenerScope(private val builder: StatusLayoutManager.Builder) {
    fun clickRetry(action: () -> Unit) {
        builder.retryListener = RetryListener { action() }
    }

    fun error(block: StatusListenerScope.() -> Unit) = block()

    fun empty(block: StatusListenerScope.() -> Unit) = block()

    fun errorIcon(icon: Int, tint: Int) {
        builder.errorIcon = icon
        builder.errorIconTint = tint
    }

    fun emptyIcon(icon: Int, tint: Int) {
        builder.emptyIcon = icon
        builder.emptyIconTint = tint
    }
}

/** Runs the block on the builder's settings when set; reads back the block last set. */
@Suppress("UNCHECKED_CAST")
var StatusLayoutManager.Builder.statusListener: StatusListenerScope.() -> Unit
    get() = statusBlock as? (StatusListenerScope.() -> Unit) ?: {}
    set(value) {
        statusBlock = value
        StatusListenerScope(this).value()
    }
