package unnamed

import android.content.Context
import android.widget.ProgressBar

/** The play page's loading spinner: an indeterminate progress bar. */
class LoadingView(context: Context) : ProgressBar(context) {
    init {
        isIndeterminate = true
    }
}
