package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Base for shared flows: keeps an array of subscriber slots and a lazily created flow
 * of the current subscriber count.
 */
public abstract class SharedFlowSlots<S : AbstractSharedFlowSlot<*>> {
    @JvmField
    var slots: Array<S?>? = null // allocated when needed
    @JvmField
    var _buffer: SubscriptionCountFlow? = null // allocated when needed
    @JvmField
    var _subscriberCount = 0
    @JvmField
    var nextSlot = 0

    /**
     * Built under the lock from the current count, so later increments and decrements start from
     * the right value.
     */
    public val buffer: SubscriptionCountFlow get() = synchronized(this) { _buffer ?: SubscriptionCountFlow(_subscriberCount).also { _buffer = it } }

    abstract fun createSlot(): S
    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        // Actually create slot under lock
        val res: S
        val subscribers: SubscriptionCountFlow?
        synchronized(this) {
            // allocate the slot
            var curSlots = slots
            if (curSlots == null) {
                curSlots = createSlotArray()
                slots = curSlots
            } else if (_subscriberCount >= curSlots.size) {
                // Doubling keeps existing slots at their indices; the new half stays null until a
                // search fills it.
                curSlots = curSlots.copyOf(2 * curSlots.size)
                slots = curSlots
            }
            // The search wraps around from the hint and stops at the first slot allocateLocked
            // accepts; nextSlot then points just past it.
            var index = nextSlot // start searching at the hint
            var slot: S?
            do {
                slot = curSlots[index]
                if (slot == null) {
                    slot = createSlot()
                    curSlots[index] = slot
                }
                if (++index >= curSlots.size) index = 0
            } while (!(slot as AbstractSharedFlowSlot<Any>).allocateLocked(this))
            res = slot
            nextSlot = index // update search hint
            _subscriberCount += 1
            subscribers = _buffer
        }
        // increment subscribers: emit the last replayed count plus one
        if (subscribers != null) {
            // Taken only after this object's lock is released, so the two locks are never held
            // together here.
            synchronized(subscribers) {
                val counts = subscribers.buffer!!
                // Reads the newest buffered count at (head + bufferSize - 1) masked by size - 1:
                // head 5, bufferSize 3, size 8 gives index 7. Masking wraps correctly only for
                // power-of-two sizes.
                val last = counts[(subscribers.replayIndex + (subscribers.head + subscribers.bufferSize - subscribers.replayIndex).toInt() - 1L).toInt() and (counts.size - 1)] as Number
                subscribers.tryEmit(last.toInt() + 1)
            }
        }
        return res
    }

    fun freeSlot(slot: S) {
        // Release slot under lock
        val subscribers: SubscriptionCountFlow?
        val resumes: Array<Continuation<Unit>?>
        synchronized(this) {
            _subscriberCount -= 1
            subscribers = _buffer
            if (_subscriberCount == 0) nextSlot = 0 // reset search hint
            resumes = (slot as AbstractSharedFlowSlot<Any>).freeLocked(this) // returns waiters to resume
        }
        // Waiters are resumed after the lock is released.
        for (resume in resumes) resume?.resume(Unit)
        // decrement subscribers: emit the last replayed count minus one
        if (subscribers != null) {
            synchronized(subscribers) {
                val counts = subscribers.buffer!!
                val last = counts[(subscribers.replayIndex + (subscribers.head + subscribers.bufferSize - subscribers.replayIndex).toInt() - 1L).toInt() and (counts.size - 1)] as Number
                subscribers.tryEmit(last.toInt() - 1)
            }
        }
    }
}
