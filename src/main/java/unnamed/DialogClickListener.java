/*
 * Dialog click handler whose action is picked by an integer type fixed at construction, and whose
 * target object is cast to whatever that type expects. Both branches ignore which button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.obvador.baseapp.App;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    // Type 0 ignores the offered update version; any other type clears all movie sites and reloads.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                // Throws ClassCastException if type 0 is paired with a target that is not an
                // UpdateEntity.
                UpdateEntity updateEntity = (UpdateEntity) this.target;
                int unsetValue = App.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(updateEntity, "$updateEntity");
                Timber.Forest.getClass();
                AppConfig appConfig = AppConfig.INSTANCE;
                appConfig.setIgnoreVersionCode(updateEntity.getVersionCode());
                break;
            default:
                // Any nonzero type needs an AllMovieSiteFragment target, or the cast fails.
                AllMovieSiteFragment allMovieSiteFragment = (AllMovieSiteFragment) this.target;
                int zero = AllMovieSiteFragment.ZERO;
                Intrinsics.checkNotNullParameter(allMovieSiteFragment, "");
                // Clearing comes before initData, so the fragment rebuilds only after the stored
                // sites are gone.
                LocalDataRepository.INSTANCE.cleanAllMovieSites();
                allMovieSiteFragment.initData();
                break;
        }
    }

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
