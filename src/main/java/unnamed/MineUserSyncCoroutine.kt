/*
 * Syncs a loaded user into the shared ActionTracker state and refreshes the fragment. A null user
 * changes nothing. Database init and freshUser are launched on the lifecycle scope without
 * waiting, so the name and coin refresh may run before they finish.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun MineFragment.MineUserSyncCoroutine(userInfo: AppUser?)
{

    Timber.d("userInfo ${userInfo.toString()}")
    if (userInfo != null) {

        val coinInfo = userInfo.coin
        ActionTracker.coin = coinInfo
        // A null id is stored as the string "null", while freshUser below is skipped for it.
        ActionTracker.uid = userInfo.id.toString()
        ActionTracker.visitor = userInfo

        //初始化用户的数据库信息
        lifecycleScope.launch {
            initUserDB()
        }

        if (userInfo.event == 999) {
            ActionTracker.openBackShowVip()
        }

        userInfo.id?.let {
            lifecycleScope.launch {
                freshUser(it)
            }
        }


        // 在主线程刷新用户名和金币
        withContext(Dispatchers.Main) {
            refreshUserName()
            refreshCoinCount()
        }
    }

}
