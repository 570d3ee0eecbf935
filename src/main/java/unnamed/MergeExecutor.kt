package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The single thread that merges downloaded m3u8 videos one at a time. */
object MergeExecutor {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
