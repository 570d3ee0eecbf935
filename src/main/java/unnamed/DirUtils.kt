package unnamed

import java.io.File

object DirUtils {
    /** Deletes dir and its contents; false when something could not be removed. */
    fun deleteDir(dir: File): Boolean = dir.deleteRecursively()
}
