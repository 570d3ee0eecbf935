/*
 * Wraps another Preferences DataStore, passing reads straight through and running each update's
 * transform inside the delegate's updateData, then setting a flag on the result before returning
 * it.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicBoolean

class DelegatingPreferenceStore(
    private val delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    /**
     * The transform must return a MutablePreferences instance, since its result is cast to that
     * type before the flag is set.
     */
    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences =
        delegate.updateData { preferences ->
            val transformed = transform(preferences)
            // Mark the transformed preferences as no longer mutable
            ((transformed as MutablePreferences).b.b as AtomicBoolean).set(true)
            transformed
        }
}
