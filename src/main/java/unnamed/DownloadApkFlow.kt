/*
 * Downloads a file over HTTP on the IO dispatcher and saves it under the activity's external files
 * directory, reporting to UpConfigFragment. A 200 response posts a start task to the UI thread,
 * streams the body into the file, records it in downloadedFile and calls onDownloadComplete. Any
 * other status posts the HTTP error tasks, and any exception, a rethrown save failure included,
 * posts the request error tasks. UI tasks are posted only while the fragment has an activity, and
 * are dropped otherwise.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import okio.BufferedSink
import okio.Sink
import okio.buffer
import okio.sink
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadApkFlow(private val apkUrl: String, private val fragment: UpConfigFragment) {

    suspend fun download() = withContext(Dispatchers.IO) {
        var url = apkUrl
        // A URL without an http prefix is taken as relative and joined to AppConfig.appOutUrlRsA;
        // https URLs also match the prefix and stay as given.
        if (!url.startsWith("http")) {
            url = AppConfig.appOutUrlRsA + url
        }
        try {
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.interceptors.add(UrlInterceptor(fragment, url))
            val client = clientBuilder.build()
            val requestBuilder = Request.Builder()
            requestBuilder.get()
            // Asking for identity stops OkHttp from requesting and unzipping gzip on its own, so
            // the saved bytes are the ones sent.
            requestBuilder.header("Accept-Encoding", "identity")
            requestBuilder.url(url)
            val request = requestBuilder.build()
            val response = client.newCall(request).execute()

            val responseBody = response.body
            responseBody?.contentLength()
            if (response.code == 200) {
                fragment.activity?.runOnUiThread(StartDownloadTask(fragment, 2))
                var sink: Sink? = null
                var bufferedSink: BufferedSink? = null
                // A failure while saving the file is logged and reported; the streams are closed either way
                try {
                    // requireActivity throws once the fragment is detached, which ends in the
                    // outer catch.
                    val baseDir = File(fragment.requireActivity().getExternalFilesDir(null)!!.absolutePath)
                    // The name is the text after the last slash, so a URL ending in /a/app.apk
                    // saves app.apk, replacing any existing file.
                    val file = File(
                        baseDir.absolutePath,
                        url.substring(url.lastIndexOf("/") + 1)
                    )
                    // Rejects names that resolve outside the base directory. The exception is
                    // caught below, logged and reported.
                    if (!file.canonicalPath.startsWith(baseDir.canonicalPath + File.separator)) {
                        throw IllegalArgumentException("文件路径无效: " + file.path)
                    }
                    fragment.downloadedFile = file
                    sink = FileOutputStream(file, false).sink()
                    bufferedSink = sink.buffer()
                    // A null body throws here and is logged and reported.
                    bufferedSink.writeAll(responseBody!!.source())
                    bufferedSink.close()
                    // Each stream is set to null once closed so the finally block does not close
                    // it again.
                    bufferedSink = null
                    sink.close()
                    sink = null
                    Timber.e(
                        "文件名:%s\n文件地址:%s\n文件大小:%s",
                        file.name,
                        file.absolutePath,
                        AppUtils2.formatFileSize(file.length())
                    )
                    fragment.onDownloadComplete()
                } catch (e: Exception) {
                    Timber.e(e.toString())
                    // The rethrown exception reaches the outer catch, which posts the request
                    // error tasks.
                    throw e
                } finally {
                    bufferedSink?.close()
                    sink?.close()
                }
            } else {
                fragment.activity?.runOnUiThread(HttpErrorTask(fragment, 7))
                fragment.activity?.runOnUiThread(HttpErrorFinishTask(fragment, 3))
            }
        } catch (e: Exception) {
            fragment.activity?.runOnUiThread(RequestErrorTask(fragment, 7))
            fragment.activity?.runOnUiThread(RequestErrorFinishTask(fragment, 5))
        }
    }
}
