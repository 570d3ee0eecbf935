/*
 * Flattens a flow of flows into one channel-backed flow, collecting up to concurrency inner flows
 * at once. collectTo collects the outer flow with a MergeCollector. For each inner flow it takes a
 * semaphore permit and launches a child coroutine in the producer scope, which sends that flow's
 * values into the shared channel and frees the permit when done. Values from different inner flows
 * interleave in the order they arrive.
 */
@file:OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

class FlowMerge<T>(
    private val flows: Flow<Flow<T>>,
    private val concurrency: Int,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(collector: ProducerScope<T>) {
        // The semaphore caps how many inner flows are collected at the same time
        val semaphore = Semaphore(permits = concurrency)
        val adapter = SendingCollector(collector)
        // coroutineContext[Job] is the producer's job, so collecting the outer flow stops once
        // that job is cancelled.
        flows.collect(MergeCollector(coroutineContext[Job], semaphore, collector, adapter))
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity) {
            collectTo(this)
        }

    override fun additionalToStringProps(): String = "concurrency=$concurrency"

    /**
     * Called when ChannelFlow fuses buffer or context operators; it keeps the same flows and
     * concurrency.
     */
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        FlowMerge(flows, concurrency, context, capacity, onBufferOverflow)

    private class MergeCollector<T>(
        private val job: Job?,
        private val semaphore: Semaphore,
        private val collector: ProducerScope<T>,
        private val adapter: SendingCollector<T>
    ) : FlowCollector<Flow<T>> {
        override suspend fun emit(value: Flow<T>) {
            // Checking first avoids waiting for a permit after cancellation.
            if (job != null) if (!job.isActive) throw job.getCancellationException()
            // With concurrency 2, a third inner flow makes emit wait here until one of the first
            // two completes, which slows the outer flow.
            semaphore.acquire()
            collector.launch {
                try {
                    value.collect(adapter)
                } finally {
                    // The finally block frees the permit even when the inner flow throws or is
                    // cancelled.
                    semaphore.release()
                }
            }
        }
    }
}
