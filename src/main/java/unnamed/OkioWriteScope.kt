/*
 * Writes a serialized value over a file's whole contents, and refuses any write once the shared
 * closed flag is set.
 */
package unnamed

import okio.FileSystem
import okio.Path
import okio.buffer

class OkioWriteScope<T>(
    fileSystem: FileSystem,
    file: Path,
    serializer: Serializer<T>,
) : OkioStorageBase<T>(fileSystem, file, serializer), DataStore2<T> {

    override suspend fun writeData(value: T) {
        check(!closed.get()) { "This scope has already been closed." }

        // Emptying the file first keeps a shorter value from leaving old trailing bytes.
        fileSystem.openReadWrite(file).use { handle ->
            handle.resize(0L)
            handle.sink().buffer().use {
                serializer.writeTo(value, it)
                handle.flush()
            }
        }
    }
}
