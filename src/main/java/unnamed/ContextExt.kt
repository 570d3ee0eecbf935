package unnamed

import android.content.Context

// Top-level helpers that Java callers reach as ContextExtKt.

/** Shows the string resource as the app's toast. */
fun showMessage(resId: Int) = ToastUtils.showToastResource(resId)

/** Shows the string resource as the app's short tip toast. */
fun showTip(resId: Int) = ToastUtils.showToastShort(AppContextHolder.context.getString(resId))

fun getProcessName(context: Context): String = AppInfoUtils.getProcessName(context)
