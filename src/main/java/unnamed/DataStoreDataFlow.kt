/*
 * Forwards each value of the store's e flow into the producer channel. While that forwarding runs,
 * a lazily started job collects the store's d flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DataStoreDataFlow(

	private val store: DataStoreImpl<Any>,
	)

	{
		suspend fun collectData(channel: ProducerScope<Any>) {
			// Lazy coroutine that keeps collecting the store's update flow
			val job = channel.launch(start = CoroutineStart.LAZY) {
				store.d.collect { }
			}

			// The job starts in onStart and is cancelled in onCompletion, so d is collected only
			// while e is collected, and that includes ending on failure or cancellation.
			return store.e
				.onStart { job.start() }
				.onCompletion { job.cancel() }
				.collect { channel.send(it) }
		}
}
