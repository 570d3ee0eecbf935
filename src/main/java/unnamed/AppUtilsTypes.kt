package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.google.common.util.concurrent.SettableFuture
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import kotlinx.coroutines.flow.FlowCollector

// Small types named by AppUtils (and ForwardingSource, ThrowingCollector), shaped by their use there.

/** A flow collector under the name the code uses: kotlinx FlowCollector. */
interface ValueCollector<T> : FlowCollector<T>

/** Makes a new instance on each call. */
interface InstanceFactory {
    fun create(): Any
}

/** Receives the tracks of a media stream and its seek index. */
interface TrackReceiver {
    fun finishTracks()
    fun openTrack(id: Int, type: Int): TrackSink
    fun onSeekIndex(seekIndex: SeekIndex)
}

/** Where the samples of one track go. */
interface TrackSink

/** A track sink that keeps nothing. */
class DiscardingTrackSink : TrackSink

/** Seek information of a stream: whether it can seek, its duration, the points around a time. */
interface SeekIndex {
    fun isSeekable(): Boolean
    fun getDuration(): Long
    fun getSeekPoints(timeUs: Long): SeekPointPair
}

/** The seek points around a time. */
class SeekPointPair

/** An int code. */
class IntCode(@JvmField val value: Int)

/** State shared by the users of AppUtils. */
class SharedState

/** A certificate file to read: of(path).open() opens it. */
class CertificateSource private constructor(private val path: String?) {
    fun open(): InputStream = FileInputStream(path)

    companion object {
        @JvmStatic
        fun of(path: String?): CertificateSource = CertificateSource(path)
    }
}

/** The app's manifest meta-data, as text. */
object AppMetadata {
    @JvmStatic
    fun read(context: Context): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.toString() ?: ""
}

/** Runs tasks on executor; a task the executor rejects fails future instead of the caller. */
class RejectionForwardingExecutor(
    private val executor: Executor,
    private val future: SettableFuture<*>,
) : Executor {
    override fun execute(command: Runnable) {
        try {
            executor.execute(command)
        } catch (e: RejectedExecutionException) {
            future.setException(e)
        }
    }
}
