package unnamed

import android.content.Context
import android.widget.Toast

/** Builds the app's toasts (android.widget.Toast); the styled form is a plain short toast. */
object ToastMaker {
    @JvmStatic
    fun makeText(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun makeStyledText(context: Context, message: CharSequence): Toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)

    /** duration 0 is short, 1 long (Toast.LENGTH_SHORT / LENGTH_LONG). */
    @JvmStatic
    fun makeTimedText(context: Context, message: CharSequence, duration: Int): Toast = Toast.makeText(context, message, duration)
}
