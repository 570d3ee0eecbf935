package unnamed

import java.io.File

object FileUtils2 {
    /** Deletes the folder at path with everything in it. */
    fun deleteFolder(path: String): Boolean = File(path).deleteRecursively()
}
