/*
 * Edits a Preferences DataStore through updateData. The current preferences are copied into
 * MutablePreferences, passed to transform, and the changed copy is stored and returned.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return updateData { currentPreferences: Preferences ->
        val mutablePreferences = MutablePreferences(currentPreferences.asMap().toMutableMap(), false)
        transform(mutablePreferences)
        mutablePreferences
    }
}
