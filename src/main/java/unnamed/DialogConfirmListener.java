package unnamed;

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
        AdsUtils.launchAsync(LifecycleScopes.lifecycleScope(fragment), Dispatchers2.background, null, new ClearFavListLambda(fragment), 2);
    }
}
