package unnamed

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.studio.framework.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Confirm button of DownloadResumeDialog: starts the downloads that still wait. */
class ContinueDownloadListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            StartDownloadInitCoroutine(activity).run()
        }
    }
}
