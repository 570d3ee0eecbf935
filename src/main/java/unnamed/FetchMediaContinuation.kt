/*
 * Builds a cold flow that, on each collection, runs a WebSpider fetch of the URL, waits on its
 * latch and emits the collected URLs in order.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.coroutineContext

class FetchMediaContinuation(
    val url: String
) {
    public final fun invokeSuspend(): Flow<String> {
        return flow {
            val spider = WebSpider()
            val latch = spider.fetch(url)
            latch.awaitLatch(60, true)
            val result = latch.resultUrls
            // With no URLs, the flow completes without cancelling the collector.
            if (result.isEmpty()) return@flow
            // Emit every discovered URL, then cancel the collecting job
            for (item in result) {
                emit(item)
            }
            coroutineContext[Job]?.cancel()
        }
    }

}
