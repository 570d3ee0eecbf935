/*
 * Shows a remove-ad snackbar when the YS feature is on and ActionTracker asks for it, and
 * otherwise just calls onDismiss on the main thread. The new snackbar and its callback are stored
 * in SnackbarUtil's shared fields, replacing any earlier ones. It gets a circular countdown view
 * beside its message, a black background, white message and red action text, and calls onAction on
 * a debounced action tap. All view work runs on Dispatchers.Main, SnackbarUtil's shared timer
 * dismisses it after five seconds, and the show time is recorded once setup returns.
 */
package unnamed

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.metasteam.cn.R
import com.studio.framework.widget.DebounceClickListener
import com.studio.framework.widget.progressbar.timer.CircularTimerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.TimerTask
import kotlin.math.ceil

@Suppress("DEPRECATION")
suspend fun showRemoveAdSnackbarCoroutine(
    view: View,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    scope: CoroutineScope
) {
    // When either check fails, no snackbar is made and onDismiss still runs, so the caller carries
    // on as if the snackbar had closed.
    if (!FeatureFlags.isEnabled(FeatureFlags.Feature.YS) || !ActionTracker.needShowRemoveAd) {
        withContext(Dispatchers.Main) {
            Timber.d("RemoveAdSnackbar showed false")
            onDismiss()
        }
    } else {
        Timber.d("RemoveAdSnackbar showed true")
        // Declared outside withContext so it can be set from inside the main-thread block.
        var progressView: View? = null
        withContext(Dispatchers.Main) {
            // The action label is the "remove" and "ad" strings joined with no separator between
            // them.
            val muted = buildString {
                append(
                    AppContextHolder.context.getString(
                        R.string.remove
                    )
                )
                append(
                    AppContextHolder.context.getString(
                        R.string.ad
                    )
                )
            }
            // LENGTH_INDEFINITE means the snackbar never times out by itself, so the five-second
            // timer below is what closes it when the user does nothing.
            var text: String = SnackbarUtil.buildMessage()
            SnackbarUtil.snackbar = Snackbar.make(
                view,
                text,
                Snackbar.LENGTH_INDEFINITE
            )
            // Any failure while adding the countdown is only logged, and the snackbar is still
            // shown without it.
            try {
                val parent: ViewParent =
                    SnackbarUtil.snackbar!!.view.findViewById<View>(R.id.snackbar_text).parent
                // The timer view is inflated with no root, so its layout params come from the
                // addView call below.
                progressView = LayoutInflater.from((parent as ViewGroup).context)
                    .inflate(R.layout.item_snackbar_timer, null)
                val circularTimerView: CircularTimerView =
                    progressView!!.findViewById(R.id.progress_circular)
                circularTimerView.setProgress(0f)
                circularTimerView.setupCountDown(object : TimerCallback {
                    override fun onTimerFinished() {
                        Timber.d("CircularTimerView on Finish")
                    }

                    override fun formatSeconds(seconds: Long): String {
                        // The value is treated as milliseconds and rounded up to whole seconds.
                        // For example, 4200 gives 4.2, which becomes "5", and 5000 gives "5".
                        val sec = ceil((seconds / 1000f).toDouble()).toInt()
                        return "$sec"
                    }
                }, 5L, TimeUnitType.SECONDS, 5L)
                circularTimerView.setProgress(0f)
                circularTimerView.countDownTimer?.start()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_VERTICAL
                // Index 0 puts the countdown before the message text inside the message's parent
                // layout.
                parent.addView(progressView, 0, params)
            } catch (e: Exception) {
                Timber.d("RemoveAdSnackbar Create Exception")
            }
            SnackbarUtil.snackbarCallback = object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    Timber.d("RemoveAdSnackbar onDismissed")
                    // A dismissal caused by the action tap skips onDismiss, because that path runs
                    // onAction instead. Timeouts, swipes and the timer's dismiss all reach
                    // onDismiss.
                    if (event != DISMISS_EVENT_ACTION) {
                        onDismiss()
                    }
                }
            }
            if (SnackbarUtil.snackbar != null) {
                // A dark bar under the white message (the id was named as a dimen, which has no colour).
                val list: ColorStateList =
                    ColorStateList.valueOf(
                        AppContextHolder.context.getColor(
                            R.color.black
                        )
                    )
                SnackbarUtil.snackbar!!.view.setBackgroundTintList(list)
            }
            if (SnackbarUtil.snackbar != null) {
                // This relies on the snackbar view's first child being a SnackbarContentLayout;
                // any other child makes the cast throw outside the try block.
                val messageView: TextView =
                    ((SnackbarUtil.snackbar!!.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView
                val color: Int =
                    AppContextHolder.context.getColor(R.color.pure_white)
                messageView.setTextColor(color)
            }
            if (SnackbarUtil.snackbar != null) {
                val actionView: TextView =
                    ((SnackbarUtil.snackbar!!.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                val color: Int =
                    AppContextHolder.context.getColor(android.R.color.holo_red_light)
                actionView.setTextColor(color)
            }
            if (SnackbarUtil.snackbar != null) {
                SnackbarUtil.snackbar!!.addCallback(SnackbarUtil.snackbarCallback)
            }
            // onAction runs from onNoDoubleClick, while onClick only forwards to the interface's
            // default.
            SnackbarUtil.snackbar?.setAction(muted,
                object: DebounceClickListener {
                    override fun onClick(v: View) {
                        super<DebounceClickListener>.onClick(v)
                    }

                    override fun onNoDoubleClick(v: View) {
                        onAction()
                    }
                })
            if (SnackbarUtil.snackbar != null) {
                SnackbarUtil.snackbar!!.show()
            }
            // Dismiss the snackbar after five seconds if it is still on screen.
            SnackbarUtil.timer.schedule(object : TimerTask() {
                override fun run() {
                    Timber.d("SnackbarUtil Second Cancel In Timer")
                    // The TimerTask runs on the timer's own thread, so the isShown check and the
                    // dismiss are launched in the given scope. A snackbar already closed by then
                    // is left alone.
                    scope.launch {
                        var shown: Boolean
                        if (SnackbarUtil.snackbar != null) {
                            shown =
                                SnackbarUtil.snackbar!!.isShown
                        } else
                            shown =
                                false
                        if (shown) SnackbarUtil.snackbar?.dismiss()
                    }
                }
            }, 5000L)
        }
        // Reached whether or not the countdown view was added, since that failure is caught above.
        ActionTracker.setShowRemoveAdTime()
    }
}
