package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import android.content.DialogInterface;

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
        AdsUtils.launchAsync(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getDefault(), null, new ClearFavListLambda(fragment), 2);
    }
}
