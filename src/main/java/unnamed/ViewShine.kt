package unnamed

import android.view.View

/** The like button's tap feedback: the view swells a little and settles back. */
fun View.shineView() {
    animate().cancel()
    animate().scaleX(1.3f).scaleY(1.3f).setDuration(150).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(150).start()
    }.start()
}
