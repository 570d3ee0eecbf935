package unnamed

import com.p2p.P2PClass

/**
 * KkysSource's access to the P2P engine (P2PClass): set up once per process, and the running
 * tasks by media id. The engine here (see its stand-in) starts no task, so tasks stays empty.
 */
class P2pHelper private constructor(val engine: P2PClass) {

    /** Stops a running task: it leaves tasks. */
    fun stopTask(task: String) {
        tasks.values.remove(task)
    }

    companion object {
        @JvmStatic
        var initialized = false

        /** Running tasks, by media id. */
        @JvmStatic
        val tasks = java.util.concurrent.ConcurrentHashMap<String, String>()

        private val shared by lazy { P2pHelper(P2PClass.b) }

        @JvmStatic
        fun getInstance(): P2pHelper = shared
    }
}
