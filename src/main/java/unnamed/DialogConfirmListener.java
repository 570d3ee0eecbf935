package unnamed;

import android.content.DialogInterface;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Confirm button of the web favourites' delete-all dialog (ClickDispatcher4, kind 3): deletes the stored
 * favourites off the main thread and empties the list (ClearFavListLambda).
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WebFavListFragment fragment;

    public DialogConfirmListener(WebFavListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ClearFavListLambda(fragment));
    }
}
