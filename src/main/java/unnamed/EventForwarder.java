package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Forwards only web history rows (MateWebHistoryDb). Every other record type is dropped.
 */
public final class EventForwarder implements WebListener {
    public final WebHistoryListFragment handler;

    public EventForwarder(WebHistoryListFragment webHistoryFragment) {
        this.handler = webHistoryFragment;
    }

    @Override
    public final void onEvent(BaseRecord baseRecord) {
        if (baseRecord instanceof MateWebHistoryDb) {
            WebHistoryListFragment webHistoryFragment = this.handler;
            // Runs on Dispatchers.getDefault() inside the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(webHistoryFragment), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new WebHistoryRecordCoroutine(baseRecord, null));
        }
    }
}
