package unnamed

import android.view.View
import android.view.WindowInsets

/**
 * Lets the content draw under a transparent status bar: the view's own insets are applied with the
 * top one taken out.
 */
class DecorInsetsListener : View.OnApplyWindowInsetsListener {
    @Suppress("DEPRECATION")
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val applied = v.onApplyWindowInsets(insets)
        return applied.replaceSystemWindowInsets(
            applied.systemWindowInsetLeft, 0, applied.systemWindowInsetRight, applied.systemWindowInsetBottom
        )
    }
}
