package unnamed

import java.util.Stack

/**
 * App-wide data holder that WebSourceSearchActivity reaches as AppData.INSTANCE: the database
 * session and the imported sites that wait for the verify workers (MetaSourceGetWorker pushes,
 * each MetaSourceVerifyWorker run pops one).
 */
object AppData {
    @JvmField
    val siteVerifyStack = Stack<MovieSite>()

    @JvmStatic
    fun getDaoSession(): DaoSession = ActionTracker.daoSession
}
