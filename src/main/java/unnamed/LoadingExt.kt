package unnamed

// Top-level helpers that Java callers reach as LoadingExtKt.

/** Shows the fragment's loading dialog with its default text. */
fun showLoading(fragment: BaseBindingFragment<*>) = fragment.showLoading()
