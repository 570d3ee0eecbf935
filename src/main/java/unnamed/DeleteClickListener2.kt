package unnamed

import android.view.View

/** A download row's delete button: hands the row to the adapter's onStart (asks, then deletes). */
class DeleteClickListener2(val adapter: DownloadVideoAdapter, val item: DownloadEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.itemCallback.onStart(item)
    }
}
