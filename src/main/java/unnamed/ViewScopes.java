package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * The coroutine scope of a view: the lifecycle scope of the screen it is shown in (its context,
 * as the studio ChangeNickNamePop uses), so the work ends when the screen is destroyed.
 */
public final class ViewScopes {
    private ViewScopes() {
    }

    public static LifecycleCoroutineScope scopeOf(View view) {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) view.getContext());
    }
}
