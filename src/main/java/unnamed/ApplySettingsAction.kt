/*
 * Applies new settings to a connection while holding the writer lock and then the connection lock.
 * Under both locks it builds the effective settings, measures the change in initial window size,
 * snapshots the open streams, stores the settings and queues a listener callback. Still under the
 * writer lock, it writes and acknowledges the settings, and an IOException fails the connection.
 * After both locks are released, it adds the window delta to each snapshotted stream.
 */
package unnamed

import java.io.IOException

class ApplySettingsAction(
    private val settingsSource: Connection.SettingsSource,
    private val settings: Settings
) : () -> Unit {
    private val mergeLocal: Boolean = false

    override fun invoke() {
        val connection = settingsSource.connection
        var settingsToSend = settings
        // Because mergeLocal is false, the merge branch below runs on every call.
        val mergeLocalSettings = mergeLocal

        var deltaSize = 0L
        var streams: Array<Stream>?
        synchronized(connection.writer) {
            synchronized(connection) {
                val peerSettings = connection.peerSettings
                if (!mergeLocalSettings) {
                    // Start from the current peer settings and overlay every value set in the new ones
                    val merged = Settings()
                    // Ids 0 to 9 are checked, and a set bit in setFlags marks an id as present.
                    // Peer values are copied first, so ids missing from the new settings keep
                    // their current values.
                    for (i in 0 until 10) {
                        if ((1 shl i) and peerSettings.setFlags != 0) {
                            merged.set(i, peerSettings.values[i])
                        }
                    }
                    for (i in 0 until 10) {
                        if ((1 shl i) and settingsToSend.setFlags != 0) {
                            merged.set(i, settingsToSend.values[i])
                        }
                    }
                    settingsToSend = merged
                }
                // For example, a new initial window of 65535 against an old one of 16384 gives a
                // delta of 49151. A shrinking window gives a negative delta.
                deltaSize = (settingsToSend.initialWindowSize - peerSettings.initialWindowSize).toLong()
                streams = if (deltaSize != 0L &&
                    connection.streams.isNotEmpty()
                ) {
                    // The streams are copied to an array so they can be walked after the
                    // connection lock is released.
                    connection.streams.values.toTypedArray()
                } else {
                    null
                }
                connection.peerSettings = settingsToSend
                // The listener runs on the background executor rather than inside these locks.
                connection.backgroundExecutor.execute("${connection.readerName} onSettings") {
                    connection.listener.onSettings(connection, settingsToSend)
                }
            }
            try {
                connection.writer.applyAndAckSettings(settingsToSend)
            } catch (e: IOException) {
                connection.failConnection(e)
            }
        }
        if (streams == null) return

        streams?.forEach {
            synchronized(it) {
                it.windowSizeDelta += deltaSize
                // Waiting threads are woken only when windows grow, since a shrink cannot unblock
                // them.
                if (deltaSize > 0L) {
                    (it as Object).notifyAll()
                }
            }
        }
    }
}
