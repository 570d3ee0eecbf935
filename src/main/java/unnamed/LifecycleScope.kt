package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

// View lookups of the binding classes (Java callers: LifecycleScopeKt.x(id, root)); each hands on
// to androidx.viewbinding.ViewBindings.findChildViewById and yields null when no child has the id.

fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

fun <T : View> findChildView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

fun <T : View> requireViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
