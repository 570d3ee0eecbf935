package unnamed

import android.content.Context

/**
 * Used by com.studio.framework.activity.WelcomeActivity when setup is done but privacy is not yet
 * agreed: the target goes to the background init work, as unnamed.WelcomeActivity does on the
 * same path (WorkScheduler.enqueueMetaInitLh). No target, no work.
 */
object AppSwitchUtils {
    fun open(context: Context, target: String?) {
        if (target != null) {
            WorkScheduler.enqueueMetaInitLh(context, target)
        }
    }
}
