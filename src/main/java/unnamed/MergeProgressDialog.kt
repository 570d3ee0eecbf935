package unnamed

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The merge/copy progress dialog of DownloadedVideoFragment: a bar (builder.mode 0) or a circle
 * (any other mode) and a message line. release drops the dialog.
 */
class MergeProgressDialog(val context: Context?, var builder: Builder?) {

    class Builder(val context: Context?) {
        /** 0: bar; otherwise circle. */
        var mode: Int = 0
    }

    var dialog: Dialog? = null
    val progressBar: ProgressBar
    val circleProgress: ProgressBar
    val messageView: TextView

    init {
        val ctx = context ?: AppContextHolder.context
        progressBar = ProgressBar(ctx, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100; visibility = View.GONE }
        circleProgress = ProgressBar(ctx).apply { isIndeterminate = false; max = 100; visibility = View.GONE }
        messageView = TextView(ctx)
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            val pad = DensityUtil.dpToPx(ctx, 16f)
            setPadding(pad, pad, pad, pad)
            addView(progressBar)
            addView(circleProgress)
            addView(messageView)
        }
        if (context != null) {
            dialog = Dialog(context).apply { setCancelable(false); setContentView(root) }
        }
    }

    fun release() {
        dialog = null
    }
}
