package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

/** Library calls under a short name: e is ViewBindings.findChildViewById, f is lifecycleScope. */
public final class vn2 {
    private vn2() {
    }

    public static <T extends View> T e(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static LifecycleCoroutineScope f(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
