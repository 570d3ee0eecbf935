/*
 * Callback for the app-config request. A successful response is decoded as a list of ConfigItem
 * and, if the list is non-null, handed to a coroutine that applies it within the activity's
 * lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import com.studio.framework.activity.MainActivity;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class AppConfigCallback extends ApiCallback {
    public final MainActivity activity;

    public AppConfigCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Type getResponseType() {
        // The TypeToken subclass keeps the generic element type, so Gson decodes the body as a
        // list of ConfigItem rather than untyped maps.
        return new ConfigListTypeToken().getType();
    }

    @Override
    public final void onFailure(int i2, String str) {
        // A failure changes no state; the code and message are not used.
        Timber.Forest.getClass();
    }

    @Override
    public final void onSuccess(Object o) {
        List<? extends ConfigItem> list2 = (List<? extends ConfigItem>) o;
        Timber.Forest forest = Timber.Forest;
        Objects.toString(list2);
        forest.getClass();
        // A null body ends here, so the applier only ever sees a non-null list, which may still be
        // empty.
        if (list2 != null) {
            for (ConfigItem configItem : list2) {
                Timber.Forest itemForest = Timber.Forest;
                configItem.getType();
                Objects.toString(configItem.getData());
                Class<ConfigPayload> dataClass = null;
                if (configItem.getData() != null) {
                    dataClass = ConfigPayload.class;
                }
                Objects.toString(dataClass);
                itemForest.getClass();
            }
            int i2 = MainActivity.stableFlags;
            MainActivity mainActivity = this.activity;
            mainActivity.getClass();
            // Runs the applier on the default dispatcher inside the activity's lifecycle scope, so
            // it is cancelled if the activity is destroyed before it finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new AppConfigApplier(list2, mainActivity, null));
        }
    }
}
