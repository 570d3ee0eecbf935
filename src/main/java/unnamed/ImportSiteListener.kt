package unnamed

import android.content.DialogInterface
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obvador.baseapp.worker.MetaSourceGetWorker
import com.studio.framework.activity.WebSourceSearchActivity

/**
 * Confirm button of WebSourceSearchActivity's "site list found" dialog: hands the activity's
 * siteUrl to MetaSourceGetWorker (which reads it from the key-value store under "work_json"),
 * which downloads the list, stores each site in the movie-site table and starts the verify workers.
 */
class ImportSiteListener(private val activity: WebSourceSearchActivity, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        KeyValueStore.setStringValue("work_json", activity.siteUrl)
        val request = OneTimeWorkRequest.Builder(MetaSourceGetWorker::class.java).addTag("addSourceWork").build()
        WorkManager.getInstance(activity.applicationContext).enqueue(request)
    }
}
