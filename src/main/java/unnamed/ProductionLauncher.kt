package unnamed

import androidx.fragment.app.Fragment
import com.studio.framework.activity.MainActivity

/** The main screen while it lives. */
object ProductionLauncher {
    /** The live MainActivity (ActionTracker keeps the resumed activities), or null. */
    val movieMainActivity: MainActivity?
        get() = AppConfig.getAllActivity().lastOrNull { it is MainActivity } as MainActivity?
}

/** Shows fragment over the main screen; back takes it away again. */
fun MainActivity.replaceFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, fragment)
        .addToBackStack(null)
        .commit()
}
