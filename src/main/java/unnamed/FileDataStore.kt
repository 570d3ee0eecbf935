/*
 * Serializes each update into the file and syncs it to disk before returning.
 */
package unnamed

import java.io.File

internal class FileDataStore<T>(
    file: File,
    serializer: DataSerializer<T>
) : FileStorage<T>(file, serializer), DataStore2<T> {
    override suspend fun writeData(update: T) {
        // Writing after close throws IllegalStateException.
        check(!closed.get()) { "This scope has already been closed." }

        // Truncates the file; use closes the stream even when the write throws.
        file.outputStream().use { stream ->
            serializer.writeTo(
                update,
                OutputStreamWrapper(stream)
            )
            // Force fsync.
            stream.fd.sync()
        }
    }
}
