package unnamed

import android.view.View

/** A download row's stop/restart button: hands the row to the adapter's onSuccess (pause or start). */
class StopClickListener(val adapter: DownloadVideoAdapter, val item: DownloadEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemCallback.onSuccess(item)
    }
}
