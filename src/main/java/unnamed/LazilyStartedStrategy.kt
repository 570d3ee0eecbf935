/*
 * A SharingStarted policy that emits START the first time the subscriber count turns positive. It
 * never emits STOP, so sharing keeps running after every subscriber leaves.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilyStartedStrategy : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // The flag is made inside the cold flow block, so each collection of the command flow gets
        // its own once-only state.
        val flag = Ref.BooleanRef()
        subscriptionCount.collect(LazilyStartedCollector(flag = flag, collector = this))
    }

    override fun toString(): String = "SharingStarted.Lazily"

    // Emits START once, as soon as the first subscriber appears.
    class LazilyStartedCollector(
        private val flag: Ref.BooleanRef,
        private val collector: FlowCollector<SharingCommand>,
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) = emitStartOnce(value)

        private suspend fun emitStartOnce(subscriptionCount: Int) {
            // Zero subscribers emits nothing. After START, a later count sequence such as 1, 2, 0,
            // 3 also emits nothing, because the flag stays set.
            if (subscriptionCount <= 0) return
            if (flag.element) return
            flag.element = true
            collector.emit(SharingCommand.START)
        }
    }
}
