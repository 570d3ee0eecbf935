package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 初始化用户的数据库信息: makes sure meta.db is open for the signed-in visitor. BaseApplication
 * opens it at start; a Mine page shown without that start (a test host) opens it the same way.
 */
suspend fun MineFragment.initUserDB() = withContext(Dispatchers.IO) {
    try {
        ActionTracker.daoSession
    } catch (e: IllegalStateException) {
        val db = MigrationOpenHelper(requireContext().applicationContext, "meta.db", null).writableDb
        ActionTracker.daoSession = AppDaoMaster(db).newSession()
    }
}

/**
 * The stored login follows the server's visitor record: when the signed-in account has this id,
 * its user (name, coins, VIP expiry) is replaced by the visitor that MineUserSyncCoroutine stored.
 */
fun MineFragment.freshUser(id: String) {
    val login = ActionTracker.getAppUser() ?: return
    val visitor = ActionTracker.visitor ?: return
    if (login.user.id == id) {
        login.user = visitor
        ActionTracker.setAppUser(login, null)
    }
}
