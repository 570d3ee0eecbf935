package unnamed

abstract class JobNode : u90(), mx0, s72 {
    lateinit var job: qd2

    open val parent: jd2
        get() = job

    override val isActive: Boolean
        get() = true

    override fun a(): fl3? = null

    override fun dispose() {
        val jobSupport = job
        // The whole check restarts whenever a compare-and-set loses to another thread changing the
        // state.
        while (true) {
            val state = jobSupport.Z()
            if (state !is JobNode) {
                // The job keeps its nodes in a list: unlink this node from it
                if (state is s72 && state.a() != null) {
                    while (true) {
                        val next = e()
                        // Already removed, or no other node is linked
                        if (next is pa4) return
                        if (next === this) return
                        next as bo2
                        var removed = bo2.c.get(next) as pa4?
                        if (removed == null) {
                            removed = pa4(next)
                            bo2.c.lazySet(next, removed)
                        }
                        while (true) {
                            if (bo2.a.compareAndSet(this, next, removed)) {
                                next.b()
                                return
                            }
                            // Retries only while the link still points at the same successor.
                            // Otherwise it re-reads from the top.
                            if (bo2.a.get(this) !== next) break
                        }
                    }
                }
                return
            }
            // Another single node holds the state, so there is nothing of this node to remove.
            if (state !== this) return
            // This node is the job's single state: swap it for the empty active state
            while (true) {
                if (qd2.a.compareAndSet(jobSupport, state, rd2.g)) return
                // The state changed concurrently, so it is re-read and checked again.
                if (qd2.a.get(jobSupport) !== state) break
            }
        }
    }

    override fun toString() = "$classSimpleName@${hexAddress}[job@${job.hexAddress}]"
}
