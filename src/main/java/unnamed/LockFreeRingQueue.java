/*
 * Bounded lock-free FIFO ring whose head, tail and two flags share one 64-bit state word, which is
 * changed only by compare-and-set. offer claims a tail index by CAS and then stores the element.
 * poll reads the head slot, advances head by CAS and clears the slot. grow freezes the ring,
 * copies its live slots into a ring of twice the capacity and links that ring through _next, which
 * is set once; producers that store during a freeze copy their element onward. close sets a flag
 * that makes later offers return 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LockFreeRingQueue<E> {

    /**
     * Link to the doubled ring built by grow. It is installed by CAS from null, so all racing
     * callers of grow get the same successor.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeRingQueue.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(LockFreeRingQueue.class, "_state");
    public final int capacity;

    private volatile Object _next;

    /**
     * Layout: bits 0–29 hold head, bits 30–59 tail, bit 60 (0x1000000000000000) frozen and bit 61
     * (0x2000000000000000) closed. Head and tail are 30-bit counters, not slot indexes, and each
     * use masks them with mask.
     */
    private volatile long _state;

    public final boolean singleProducer;
    public final int mask;

    /**
     * A null slot is free. A Placeholder stands for an index that was claimed but not yet written
     * when the ring was copied.
     */
    public final AtomicReferenceArray slots;

    public LockFreeRingQueue(int capacity, boolean singleProducer) {
        this.capacity = capacity;
        this.singleProducer = singleProducer;
        this.mask = capacity - 1;

        this.slots = new AtomicReferenceArray(capacity);

        // 核心校验：mask 不超过 0x3fffffff，且容量必须是 2 的幂
        if (!(mask <= 0x3fffffff)) throw new IllegalStateException("Check failed.".toString());
        // Capacity 8 gives 8 & 7 == 0 and passes; capacity 6 gives 6 & 5 == 4 and throws.
        if (!((capacity & mask) == 0)) throw new IllegalStateException("Check failed.".toString());
    }

    /**
     * Returns 0 when the element is stored, 1 when the ring is full or frozen, and 2 when it is
     * closed.
     */
    public final int offer(E e) {
        while (true) {
            long state = STATE_UPDATER.get(this);

            // 1. 检查状态位
            if (((state & 0x3000000000000000L) != 0)) {
                // If both flags are set, closed wins and 2 is returned.
                return (state & 0x2000000000000000L) != 0 ? 2 : 1;
            }

            int oldHead = (int) ((state & 0x3fffffff) >> 0);
            int oldTail = (int) ((state & 0xfffffffc0000000L) >> 30);

            // 2. 检查容量（预留 1 个空位）
            // (tail + 2) % capacity == head % capacity
            // 解释：如果 tail+2 撞上 head，说明只剩一个空位了，此时也算满
            if (((oldTail + 2) & mask) == (oldHead & mask)) {
                // For example, with capacity 8, head 0 and tail 6, (6 + 2) & 7 == 0 equals head,
                // so the ring reports full while holding 6 elements.
                return 1;
            }

            // 3. 多生产者校验 (Multi-producers)
            // 检查 tail 位置是否仍被占用，防止覆盖尚未取走的数据
            if (!singleProducer) {
                Object originalValue = slots.get(oldTail & mask);

                if (originalValue != null) {
                    // 容量 >= 1024 且已用空间不超过一半时重试
                    boolean newSize = ((((oldTail - oldHead) & 0x3fffffff) <= (capacity >> 1)));

                    if (capacity >= 1024 && newSize) {
                        continue; // 重试
                    }
                    return 1; // 满
                }
            }

            // 4. CAS 更新 Tail
            int newTail = (oldTail + 1) & 0x3fffffff;
            // Keeps head and the flag nibble (0xf00000003fffffff) and puts newTail into bits
            // 30–59; the tail counter wraps at 2^30.
            long newState = (((state & 0xf00000003fffffffL) | ((((long) newTail) & 0x3fffffffL) << 30)));

            // The CAS only claims index oldTail, and the element is stored after it. A consumer
            // can therefore see a claimed index whose slot is still null; poll handles that case.
            if (!STATE_UPDATER.compareAndSet(this, state, newState)) {
                continue; // CAS 失败，重试
            }

            // 5. 写入数据
            slots.set(oldTail & mask, e);
            // Follows the successor chain while rings are frozen, so the element also lands in
            // each successor whose copy kept a Placeholder for this index.
            LockFreeRingQueue cur = this;

            // 循环检查当前队列是否正在扩容（FREEZE 标志），实现链式扩容写入
            while (((STATE_UPDATER.get(cur) & 0x1000000000000000L)) != 0) {
                LockFreeRingQueue next = cur.grow();

                // 若新队列该位置是对应的 Placeholder，则填入元素
                AtomicReferenceArray nextArr = next.slots;
                int index = oldTail & next.mask;

                Object value = nextArr.get(index);
                boolean success;
                // A grow that ran between the CAS and the store left a Placeholder carrying this
                // exact counter value. The element replaces it, and the loop continues in case
                // that ring froze too. Any other content stops the loop.
                if (value instanceof Placeholder && ((Placeholder) value).index == oldTail) {
                    nextArr.set(index, e);
                    success = true;
                } else {
                    success = false;
                }

                cur = success ? next : null;
                if (cur == null) break;
            }
            // 0 is returned even when the element also had to be placed in a successor ring.
            return 0;
        }
    }

    /**
     * Sets the closed bit and returns true, or returns true if the ring was already closed.
     * Returns false, with no change, when the ring is frozen.
     */
    public final boolean close() {
        while (true) {
            long state = STATE_UPDATER.get(this);
            if ((((state & 0x2000000000000000L)) != 0)) return true;
            if ((((state & 0x1000000000000000L)) != 0)) return false;
            if (STATE_UPDATER.compareAndSet(this, state, (((0x2000000000000000L | state)))))
                return true;
        }
    }

    /**
     * Each caller freezes the ring, or finds it already frozen, and receives the single successor
     * stored in _next. The successor gets the same head, tail and closed bit, with frozen cleared.
     */
    public final LockFreeRingQueue<E> grow() {
        // 1. Freeze current state
        long state;
        while (true) {
            state = STATE_UPDATER.get(this);
            // Once frozen, every CAS that expects an older state fails, and offer, poll and close
            // stop at their frozen checks. Head and tail are then final, so the snapshot in state
            // is exact.
            if ((((state & 0x1000000000000000L)) != 0)) break;
            if (STATE_UPDATER.compareAndSet(this, state, (0x1000000000000000L | state)))
                break;
        }

        // 2. Init new queue
        while (true) {
            Object next = NEXT_UPDATER.get(this);
            if (next != null) return (LockFreeRingQueue) next;

            // The successor has twice the capacity and the same producer mode; its constructor
            // repeats the power-of-two checks.
            LockFreeRingQueue newQ = new LockFreeRingQueue(capacity * 2, singleProducer);

            int oldHead = (int) ((state & 0x3fffffff) >> 0);
            int oldTail = (int) ((state & 0xfffffffc0000000L) >> 30);

            // Copy existing items to new queue
            for (int i = oldHead; (i & mask) != (oldTail & mask); i++) {
                // Copies counters from head up to tail. With capacity 8, head 6 and tail 9, old
                // slots 6, 7 and 0 are read for counters 6, 7 and 8.
                Object value = slots.get(i & mask);
                if (value == null) {
                    // A null slot is an index a producer claimed but had not yet stored. The
                    // Placeholder keeps the counter so that producer's offer can fill it.
                    value = new Placeholder(i);
                }
                // Placing by counter under the new mask keeps order: counters 6, 7 and 8 go to
                // slots 6, 7 and 8 of a 16-slot ring.
                newQ.slots.set(i & newQ.mask, value);
            }

            // 新队列沿用 head/tail，并清除 FROZEN 位
            STATE_UPDATER.set(newQ, (((state & 0xefffffffffffffffL))));

            // 自旋直到 next 被设置
            while (!NEXT_UPDATER.compareAndSet(this, null, newQ)) {
                // If another thread installed a successor first, this copy is dropped, and the
                // outer loop returns the installed one.
                Object unexpectedNext = NEXT_UPDATER.get(this);
                if (unexpectedNext != null) break;
            }
        }
    }

    /**
     * Returns the head element; null when the ring is empty, the head is not yet stored, or the
     * head is a Placeholder; and REMOVE_FROZEN when the ring is frozen.
     */
    public final Object poll() {
        while (true) {
            long state = STATE_UPDATER.get(this);

            // 1. 检查 FROZEN
            if (((state & 0x1000000000000000L)) != 0) return REMOVE_FROZEN;

            int oldHead = (int) ((state & 0x3fffffffL) >> 0);
            int oldTail = (int) ((state & 0xfffffffc0000000L) >> 30);

            // 2. 检查空队列
            if ((oldHead & mask) == (oldTail & mask)) return null;

            // 3. 读取 Head 处的数据
            Object value = slots.get(oldHead & mask);

            // The range is not empty but the producer has not stored yet. In singleProducer mode
            // this is reported as empty; otherwise poll spins until the store lands.
            if (value == null) {
                // 数据未写入
                if (singleProducer) {
                    // 直接返回（此时已声明 Index 但尚未写入的数据视为不存在）
                    return null;
                }
                continue; // MPMC 重试
            }

            // 4. 检查 Placeholder (扩容中)
            if (value instanceof Placeholder) {
                // A Placeholder is a copied index still waiting for its producer's store, so it is
                // reported as empty.
                return null; // Waiting on copy-op
            }

            // 5. CAS 更新 Head
            int newHead = (oldHead + 1) & 0x3fffffff;
            // Keeps tail and flags (bits 30 and up) and replaces head; the head counter wraps at
            // 2^30.
            long newState = (((state & 0xffffffffc0000000L))
                    | (((0 | ((((long) newHead) & 0x3fffffffL) << 0)))));

            if (!STATE_UPDATER.compareAndSet(this, state, newState)) {
                // If the CAS fails in singleProducer mode, the value already read is kept. Head is
                // forced to newHead on this ring, or on its successor if this one froze, and the
                // head slot of that ring is cleared.
                if (singleProducer) {
                    // 在当前队列（冻结时沿扩容后的队列）上推进 head 并清理 slot
                    long targetMask = (0x3fffffffL);
                    long targetState = (((long) newHead) & 0x3fffffffL) << 0;
                    boolean removedSuccessfully = false;

                    LockFreeRingQueue currQueue = this;
                    while (true) {
                        long currentState = STATE_UPDATER.get(currQueue);
                        int currHead = (int) ((currentState & 0x3fffffffL) >> 0);

                        if ((((currentState & 0x1000000000000000L)) != 0)) {
                            currQueue = currQueue.grow();
                            continue;
                        }

                        // Only the head bits are replaced, so tail and flags from the freshly read
                        // state survive.
                        long iterationNewState = (((((currentState & ~(targetMask))) | targetState)));
                        if (STATE_UPDATER.compareAndSet(currQueue, currentState, iterationNewState)) {
                            removedSuccessfully = true;
                            // Clear Slot
                            int idx = currHead & currQueue.mask;
                            currQueue.slots.set(idx, null);
                            break;
                        }
                    }

                    if (removedSuccessfully) return value;
                }
                // Other modes re-read the state and start over.
                continue; // Restart CAS
            }

            // 6. 成功，清理 Slot
            slots.set((oldHead & mask), null);
            // The slot was cleared before returning. Multi-producer offer treats a non-null slot
            // at tail as still occupied.
            return value;
        }
    }

    /**
     * Sits in a successor ring for an index that was claimed but unwritten at copy time. index is
     * the unmasked counter, so offer can match it exactly.
     */
    public static final class Placeholder {
        public final int index;

        public Placeholder(int index) {
            this.index = index;
        }
    }

    // 队列已冻结时 poll 返回的标记
    public static final NamedMarker REMOVE_FROZEN = new NamedMarker("REMOVE_FROZEN", 12);
}
