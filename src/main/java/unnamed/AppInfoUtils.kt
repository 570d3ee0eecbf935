package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/** Facts about the running app. */
object AppInfoUtils {

    /** The name of this process, or "" when the system does not list it. */
    @JvmStatic
    fun getProcessName(context: Context): String {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return ""
        val pid = Process.myPid()
        return manager.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName ?: ""
    }
}
